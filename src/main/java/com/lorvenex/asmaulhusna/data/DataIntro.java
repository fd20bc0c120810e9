/*
 * Holds one record of two ints and two strings, fixed at construction and read through getters. It
 * can be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.lorvenex.asmaulhusna.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataIntro implements Parcelable {
    private int id;
    private int intro_id;
    private String intro_head;
    private String intro_text;


    /**
     * There are no setters, so values cannot change after construction.
     */
    public DataIntro(int id, int intro_id, String intro_head, String intro_text) {
        this.id = id;
        this.intro_id = intro_id;
        this.intro_head = intro_head;
        this.intro_text = intro_text;
    }

    public int getId() {
        return id;
    }

    public int getIntro_id() {
        return intro_id;
    }

    public String getIntro_head() {
        return intro_head;
    }

    public String getIntro_text() {
        return intro_text;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, intro_id, intro_head, intro_text. DataIntro(Parcel) must read the two ints
        // and then the two strings in exactly this sequence.
        dest.writeInt(this.id);
        dest.writeInt(this.intro_id);
        dest.writeString(this.intro_head);
        dest.writeString(this.intro_text);
    }

    protected DataIntro(Parcel in) {
        this.id = in.readInt();
        this.intro_id = in.readInt();
        this.intro_head = in.readString();
        this.intro_text = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor and allocates typed arrays that start
     * filled with nulls.
     */
    public static final Parcelable.Creator<DataIntro> CREATOR = new Parcelable.Creator<DataIntro>() {
        @Override
        public DataIntro createFromParcel(Parcel source) {
            return new DataIntro(source);
        }

        @Override
        public DataIntro[] newArray(int size) {
            return new DataIntro[size];
        }
    };
}
