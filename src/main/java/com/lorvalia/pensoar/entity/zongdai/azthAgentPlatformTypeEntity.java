/* Server reply of getOrderTypeList, parsed by gson (agent platform type) */
package com.lorvalia.pensoar.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthAgentPlatformTypeEntity extends azthBaseEntity {
    private List<DataBean> typeList;

    public List<DataBean> getTypeList() {
        return typeList;
    }

    /**
     * One order type as an id and a name. Parcelable so a chosen type can be passed between
     * screens.
     */
    public static class DataBean implements Parcelable {
        private String name;
        private int id;

        public DataBean() {
        }

        /**
         * Builds a type in code and takes the id first, while the parcel stores the name first.
         * For example, DataBean(3, name) is written as name, then 3.
         */
        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        /**
         * Must read name and then id, the order writeToParcel uses. Swapping only one side would
         * read the int from string data.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            id = in.readInt();
        }

        /**
         * Android needs this public static CREATOR to rebuild a DataBean from a parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(id);
        }
    }
}
