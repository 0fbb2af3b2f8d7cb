/* Agent Alliance Detail List data, as azthAgentOrderActivity, azthPageManager read it */
package com.lorvalia.pensoar.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so a row can travel in an Intent or Bundle between screens. The public no-argument
 * constructor lets it be created empty.
 */
public class azthAgentAllianceDetailListBean implements Parcelable {
    private String type_text;
    private int type;
    private String id;

    public azthAgentAllianceDetailListBean() {
    }

    public String getType_text() {
        return type_text;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the three values in the order writeToParcel wrote them: type_text, then type, then id.
     * Reordering only one side shifts every later value, so reading type first would take the
     * string's data as the int.
     */
    protected azthAgentAllianceDetailListBean(Parcel in) {
        type_text = in.readString();
        type = in.readInt();
        id = in.readString();
    }

    /**
     * Android looks up this CREATOR field by name to rebuild the bean, so it must stay public
     * static final.
     */
    public static final Creator<azthAgentAllianceDetailListBean> CREATOR = new Creator<azthAgentAllianceDetailListBean>() {
        @Override
        public azthAgentAllianceDetailListBean createFromParcel(Parcel in) {
            return new azthAgentAllianceDetailListBean(in);
        }

        @Override
        public azthAgentAllianceDetailListBean[] newArray(int size) {
            return new azthAgentAllianceDetailListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type_text);
        dest.writeInt(type);
        dest.writeString(id);
    }
}
