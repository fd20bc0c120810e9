/*
 * Holds one record of seven values, three ints and four strings, in a mutable form with a getter
 * and setter for each field. It can also be passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor, reached through CREATOR, handle the fields
 * in one shared order. That order has to stay in step on both sides or values land in the wrong
 * fields.
 */
package com.lorvenex.asmaulhusna.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDaleelSub implements Parcelable {

    private int id;
    private String dal_head;
    private String dal_arabic;
    private String dal_malayalam;
    private String dal_foot;
    private int as_daleel_id;
    private int as_daleel_sub_id;

    /**
     * Parameter order matches the parcel order, so one list of the fields serves both when a field
     * is added.
     */
    public DataDaleelSub(int id, String dal_head, String dal_arabic, String dal_malayalam, String dal_foot, int as_daleel_id, int as_daleel_sub_id) {
        this.id = id;
        this.dal_head = dal_head;
        this.dal_arabic = dal_arabic;
        this.dal_malayalam = dal_malayalam;
        this.dal_foot = dal_foot;
        this.as_daleel_id = as_daleel_id;
        this.as_daleel_sub_id = as_daleel_sub_id;
    }

    public int getId() {
        return id;
    }

    /**
     * The setters change only this instance. A copy already rebuilt from a Parcel is a separate
     * object and keeps its old values.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getDal_head() {
        return dal_head;
    }

    public void setDal_head(String dal_head) {
        this.dal_head = dal_head;
    }

    public String getDal_arabic() {
        return dal_arabic;
    }

    public void setDal_arabic(String dal_arabic) {
        this.dal_arabic = dal_arabic;
    }

    public String getDal_malayalam() {
        return dal_malayalam;
    }

    public void setDal_malayalam(String dal_malayalam) {
        this.dal_malayalam = dal_malayalam;
    }

    public String getDal_foot() {
        return dal_foot;
    }

    public void setDal_foot(String dal_foot) {
        this.dal_foot = dal_foot;
    }

    public int getAs_daleel_id() {
        return as_daleel_id;
    }

    public void setAs_daleel_id(int as_daleel_id) {
        this.as_daleel_id = as_daleel_id;
    }

    public int getAs_daleel_sub_id() {
        return as_daleel_sub_id;
    }

    public void setAs_daleel_sub_id(int as_daleel_sub_id) {
        this.as_daleel_sub_id = as_daleel_sub_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, dal_head, dal_arabic, dal_malayalam, dal_foot, as_daleel_id,
        // as_daleel_sub_id. Any change here needs the same change in DataDaleelSub(Parcel).
        dest.writeInt(this.id);
        dest.writeString(this.dal_head);
        dest.writeString(this.dal_arabic);
        dest.writeString(this.dal_malayalam);
        dest.writeString(this.dal_foot);
        dest.writeInt(this.as_daleel_id);
        dest.writeInt(this.as_daleel_sub_id);
    }

    /**
     * Reads the values positionally, so this sequence of readInt and readString calls mirrors
     * writeToParcel one for one.
     */
    protected DataDaleelSub(Parcel in) {
        this.id = in.readInt();
        this.dal_head = in.readString();
        this.dal_arabic = in.readString();
        this.dal_malayalam = in.readString();
        this.dal_foot = in.readString();
        this.as_daleel_id = in.readInt();
        this.as_daleel_sub_id = in.readInt();
    }

    /**
     * Used by Android to rebuild instances and to allocate arrays of the right type, which start
     * filled with nulls.
     */
    public static final Parcelable.Creator<DataDaleelSub> CREATOR = new Parcelable.Creator<DataDaleelSub>() {
        @Override
        public DataDaleelSub createFromParcel(Parcel source) {
            return new DataDaleelSub(source);
        }

        @Override
        public DataDaleelSub[] newArray(int size) {
            return new DataDaleelSub[size];
        }
    };
}
