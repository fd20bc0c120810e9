/*
 * Holds one record of nine values, four ints... correction: two of which identify it and link it
 * to another record by number, and lets Android move it between components as a Parcelable. The
 * constructor fills every field once, and the getters only read them back. writeToParcel flattens
 * the fields in a fixed order. The protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always be changed together.
 */
package com.lorvenex.asmaulhusna.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDaleel implements Parcelable {
    /**
     * Fields have package access and there are no setters, so only code in this package can change
     * a value after construction.
     */
    int id;
    String dal_name;
    String dal_arabic;
    String dal_malayalam;
    String dal_fav;
    int as_name_id;
    int dal_id;
    String dal_head;
    String dal_trans;

    public DataDaleel(int id, String dal_name, String dal_arabic, String dal_malayalam, String dal_fav, int as_name_id, int dal_id, String dal_head, String dal_trans) {
        this.id = id;
        this.dal_name = dal_name;
        this.dal_arabic = dal_arabic;
        this.dal_malayalam = dal_malayalam;
        this.dal_fav = dal_fav;
        this.as_name_id = as_name_id;
        this.dal_id = dal_id;
        this.dal_head = dal_head;
        this.dal_trans = dal_trans;
    }

    public int getId() {
        return id;
    }

    public String getDal_name() {
        return dal_name;
    }

    public String getDal_arabic() {
        return dal_arabic;
    }

    public String getDal_malayalam() {
        return dal_malayalam;
    }

    public String getDal_fav() {
        return dal_fav;
    }

    public int getAs_name_id() {
        return as_name_id;
    }

    public int getDal_id() {
        return dal_id;
    }

    public String getDal_head() {
        return dal_head;
    }

    public String getDal_trans() {
        return dal_trans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, four strings, two ints, then two strings. A Parcel stores no field names,
        // so a swapped type or position here shifts every later value read by DataDaleel(Parcel).
        dest.writeInt(this.id);
        dest.writeString(this.dal_name);
        dest.writeString(this.dal_arabic);
        dest.writeString(this.dal_malayalam);
        dest.writeString(this.dal_fav);
        dest.writeInt(this.as_name_id);
        dest.writeInt(this.dal_id);
        dest.writeString(this.dal_head);
        dest.writeString(this.dal_trans);
    }

    /**
     * Must read exactly the sequence writeToParcel wrote, for example readInt for as_name_id as
     * the sixth value.
     */
    protected DataDaleel(Parcel in) {
        this.id = in.readInt();
        this.dal_name = in.readString();
        this.dal_arabic = in.readString();
        this.dal_malayalam = in.readString();
        this.dal_fav = in.readString();
        this.as_name_id = in.readInt();
        this.dal_id = in.readInt();
        this.dal_head = in.readString();
        this.dal_trans = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays,
     * whose slots stay null until filled.
     */
    public static final Parcelable.Creator<DataDaleel> CREATOR = new Parcelable.Creator<DataDaleel>() {
        @Override
        public DataDaleel createFromParcel(Parcel source) {
            return new DataDaleel(source);
        }

        @Override
        public DataDaleel[] newArray(int size) {
            return new DataDaleel[size];
        }
    };
}
