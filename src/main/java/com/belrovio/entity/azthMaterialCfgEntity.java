/* Server reply of getMaterialCfg / getMaterialConfig, parsed by gson (material cfg) */
package com.belrovio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps one CfgBean. Only the inner bean is Parcelable, so the bean, not this wrapper, is what can
 * be placed in an Intent or Bundle.
 */
public class azthMaterialCfgEntity extends azthBaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    /**
     * Nine string settings that can cross activity or process boundaries through an Android
     * Parcel. writeString accepts null, so settings that were never filled survive the round trip
     * as null.
     */
    public static class CfgBean implements Parcelable {
        private String material_share_font_color;
        private String material_share_bg_color;
        private String material_image;
        private String material_nickname;
        private String material_child_bg_color;
        private String material_child_high_color;
        private String material_child_high_font_color;
        private String material_child_font_color;
        private String material_child_font_bg_color;

        /**
         * Public no-arg constructor for reflection-based creation; the Parcel constructor below is
         * the only other way to build one.
         */
        public CfgBean() {
        }

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }

        public String getMaterial_child_bg_color() {
            return material_child_bg_color;
        }

        public String getMaterial_child_high_color() {
            return material_child_high_color;
        }

        public String getMaterial_child_high_font_color() {
            return material_child_high_font_color;
        }

        public String getMaterial_child_font_color() {
            return material_child_font_color;
        }

        public String getMaterial_child_font_bg_color() {
            return material_child_font_bg_color;
        }

        /**
         * Reads the nine strings in exactly the order writeToParcel writes them. A Parcel carries
         * no field names, so reordering, adding or removing a field on one side only shifts every
         * later value into the wrong field.
         */
        protected CfgBean(Parcel in) {
            material_share_font_color = in.readString();
            material_share_bg_color = in.readString();
            material_image = in.readString();
            material_nickname = in.readString();
            material_child_bg_color = in.readString();
            material_child_high_color = in.readString();
            material_child_high_font_color = in.readString();
            material_child_font_color = in.readString();
            material_child_font_bg_color = in.readString();
        }

        /**
         * Android rebuilds the bean through this field, which must stay public, static, final and
         * named CREATOR, or unparceling fails.
         */
        public static final Creator<CfgBean> CREATOR = new Creator<CfgBean>() {
            @Override
            public CfgBean createFromParcel(Parcel in) {
                return new CfgBean(in);
            }

            @Override
            public CfgBean[] newArray(int size) {
                // Only allocates an array of nulls of the requested size; the platform fills the
                // slots itself.
                return new CfgBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero declares that the bean holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the layout read back by the Parcel constructor, so keep the
            // two sequences identical.
            dest.writeString(material_share_font_color);
            dest.writeString(material_share_bg_color);
            dest.writeString(material_image);
            dest.writeString(material_nickname);
            dest.writeString(material_child_bg_color);
            dest.writeString(material_child_high_color);
            dest.writeString(material_child_high_font_color);
            dest.writeString(material_child_font_color);
            dest.writeString(material_child_font_bg_color);
        }
    }
}
