/*
 * Holds one record of seven values, three ints and four strings, with a getter and setter for each
 * field. It can be passed between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, must agree on field order, because a
 * Parcel is read back by position, not by name.
 */
package com.lorvenex.asmaulhusna.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDuaSub implements Parcelable {

    private int id;
    private String dua_arabic;
    private String dua_foot;
    private String dua_head;
    private String dua_malayalam;
    private int as_dua_id;
    private int as_dua_sub_id;

    /**
     * Parameters run arabic, foot, head, malayalam, not the head-first order used in
     * DataDaleelSub. Callers passing four strings positionally must follow this order.
     */
    public DataDuaSub(int id, String dua_arabic, String dua_foot, String dua_head, String dua_malayalam, int as_dua_id, int as_dua_sub_id) {
        this.id = id;
        this.dua_arabic = dua_arabic;
        this.dua_foot = dua_foot;
        this.dua_head = dua_head;
        this.dua_malayalam = dua_malayalam;
        this.as_dua_id = as_dua_id;
        this.as_dua_sub_id = as_dua_sub_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDua_arabic() {
        return dua_arabic;
    }

    public void setDua_arabic(String dua_arabic) {
        this.dua_arabic = dua_arabic;
    }

    public String getDua_foot() {
        return dua_foot;
    }

    public void setDua_foot(String dua_foot) {
        this.dua_foot = dua_foot;
    }

    public String getDua_head() {
        return dua_head;
    }

    public void setDua_head(String dua_head) {
        this.dua_head = dua_head;
    }

    public String getDua_malayalam() {
        return dua_malayalam;
    }

    public void setDua_malayalam(String dua_malayalam) {
        this.dua_malayalam = dua_malayalam;
    }

    public int getAs_dua_id() {
        return as_dua_id;
    }

    public void setAs_dua_id(int as_dua_id) {
        this.as_dua_id = as_dua_id;
    }

    public int getAs_dua_sub_id() {
        return as_dua_sub_id;
    }

    public void setAs_dua_sub_id(int as_dua_sub_id) {
        this.as_dua_sub_id = as_dua_sub_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, dua_arabic, dua_foot, dua_head, dua_malayalam, as_dua_id, as_dua_sub_id,
        // matching the constructor parameters.
        dest.writeInt(this.id);
        dest.writeString(this.dua_arabic);
        dest.writeString(this.dua_foot);
        dest.writeString(this.dua_head);
        dest.writeString(this.dua_malayalam);
        dest.writeInt(this.as_dua_id);
        dest.writeInt(this.as_dua_sub_id);
    }

    /**
     * Mirrors writeToParcel call for call. Swapping two readString lines here would silently swap
     * the texts, because both are strings.
     */
    protected DataDuaSub(Parcel in) {
        this.id = in.readInt();
        this.dua_arabic = in.readString();
        this.dua_foot = in.readString();
        this.dua_head = in.readString();
        this.dua_malayalam = in.readString();
        this.as_dua_id = in.readInt();
        this.as_dua_sub_id = in.readInt();
    }

    /**
     * Android uses this to rebuild instances and to allocate typed arrays, whose entries are null
     * until set.
     */
    public static final Parcelable.Creator<DataDuaSub> CREATOR = new Parcelable.Creator<DataDuaSub>() {
        @Override
        public DataDuaSub createFromParcel(Parcel source) {
            return new DataDuaSub(source);
        }

        @Override
        public DataDuaSub[] newArray(int size) {
            return new DataDuaSub[size];
        }
    };
}
