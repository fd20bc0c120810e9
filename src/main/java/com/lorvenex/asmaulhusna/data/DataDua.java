/*
 * Holds one record of twelve values, nine strings and three ints, in a mutable form. It can be
 * built empty and filled through setters, or built from eleven values at once. Eleven of the
 * fields travel through a Parcel via writeToParcel and the protected Parcel constructor, which
 * CREATOR calls. footer is the one field outside that path, so it has to be handled apart from the
 * parcelled fields.
 */
package com.lorvenex.asmaulhusna.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDua implements Parcelable {
    private int id;
    private String dua_arabic;
    private String dua_malayalam;
    private String dua_trans;
    private String dua_fav;
    private String dua_audio;
    private String dua_audio_status;
    private int as_name_id;
    private int dua_id;
    private String dua_head;
    private String dua_name;
    /**
     * Neither the argument constructor nor the Parcel constructor assigns footer, so it starts as
     * null unless setFooter is called.
     */
    private String footer;

    /**
     * Leaves ints at 0 and strings at null, for callers that fill the record through setters one
     * field at a time.
     */
    public DataDua() {
    }

    /**
     * Takes eleven values in field declaration order, stopping before footer.
     */
    public DataDua(int id, String dua_arabic, String dua_malayalam, String dua_trans, String dua_fav, String dua_audio, String dua_audio_status, int as_name_id, int dua_id, String dua_head, String dua_name) {
        this.id = id;
        this.dua_arabic = dua_arabic;
        this.dua_malayalam = dua_malayalam;
        this.dua_trans = dua_trans;
        this.dua_fav = dua_fav;
        this.dua_audio = dua_audio;
        this.dua_audio_status = dua_audio_status;
        this.as_name_id = as_name_id;
        this.dua_id = dua_id;
        this.dua_head = dua_head;
        this.dua_name = dua_name;
    }

    public int getId() {
        return id;
    }

    public String getDua_arabic() {
        return dua_arabic;
    }

    public String getDua_malayalam() {
        return dua_malayalam;
    }

    public String getDua_trans() {
        return dua_trans;
    }

    public String getDua_fav() {
        return dua_fav;
    }

    public String getDua_audio() {
        return dua_audio;
    }

    public String getDua_audio_status() {
        return dua_audio_status;
    }

    public int getAs_name_id() {
        return as_name_id;
    }

    public int getDua_id() {
        return dua_id;
    }

    public String getDua_head() {
        return dua_head;
    }

    public String getDua_name() {
        return dua_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDua_arabic(String dua_arabic) {
        this.dua_arabic = dua_arabic;
    }

    public void setDua_malayalam(String dua_malayalam) {
        this.dua_malayalam = dua_malayalam;
    }

    public void setDua_trans(String dua_trans) {
        this.dua_trans = dua_trans;
    }

    public void setDua_fav(String dua_fav) {
        this.dua_fav = dua_fav;
    }

    public void setDua_audio(String dua_audio) {
        this.dua_audio = dua_audio;
    }

    public void setDua_audio_status(String dua_audio_status) {
        this.dua_audio_status = dua_audio_status;
    }

    public void setAs_name_id(int as_name_id) {
        this.as_name_id = as_name_id;
    }

    public void setDua_id(int dua_id) {
        this.dua_id = dua_id;
    }

    public void setDua_head(String dua_head) {
        this.dua_head = dua_head;
    }

    public void setDua_name(String dua_name) {
        this.dua_name = dua_name;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // footer is not part of the parcelled state
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, six strings, as_name_id, dua_id, then dua_head and dua_name.
        // DataDua(Parcel) reads in exactly this order, so adding a field, footer included, means
        // writing and reading it at the same position on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.dua_arabic);
        dest.writeString(this.dua_malayalam);
        dest.writeString(this.dua_trans);
        dest.writeString(this.dua_fav);
        dest.writeString(this.dua_audio);
        dest.writeString(this.dua_audio_status);
        dest.writeInt(this.as_name_id);
        dest.writeInt(this.dua_id);
        dest.writeString(this.dua_head);
        dest.writeString(this.dua_name);
    }

    /**
     * On the rebuilt object footer stays null whatever it held before parcelling. Code that needs
     * it after unparcelling has to call setFooter again.
     */
    protected DataDua(Parcel in) {
        this.id = in.readInt();
        this.dua_arabic = in.readString();
        this.dua_malayalam = in.readString();
        this.dua_trans = in.readString();
        this.dua_fav = in.readString();
        this.dua_audio = in.readString();
        this.dua_audio_status = in.readString();
        this.as_name_id = in.readInt();
        this.dua_id = in.readInt();
        this.dua_head = in.readString();
        this.dua_name = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor above. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<DataDua> CREATOR = new Parcelable.Creator<DataDua>() {
        @Override
        public DataDua createFromParcel(Parcel source) {
            return new DataDua(source);
        }

        @Override
        public DataDua[] newArray(int size) {
            return new DataDua[size];
        }
    };
}
