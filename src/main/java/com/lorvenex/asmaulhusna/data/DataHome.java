/*
 * Holds one record of fourteen values, ten strings and four ints, each with its own getter and
 * setter. Unlike the other records in this package it does not implement Parcelable, so it cannot
 * be written to a Parcel as is. Four constructors fill different subsets of the fields: none, two,
 * none, or all fourteen, so which one a caller picks decides which fields start filled and which
 * start at null or 0.
 */
package com.lorvenex.asmaulhusna.data;

public class DataHome {
    private int id;
    private int name_id;
    private String name_in_arabic;
    private String name_in_english;
    private String name_in_malayalam;
    private String name_in_trans;
    private String name_description;
    private String name_image;
    private String name_audio;
    private String name_audio_status;
    private String name_fav;
    /**
     * daleel_count and dua_count are stored as given. Nothing in this class derives them from
     * other records.
     */
    private int daleel_count;
    private int dua_count;
    private String name_description_short;

    /**
     * All strings start null and all ints 0, so the setters must supply every value the caller
     * needs.
     */
    public DataHome() {

    }

    /**
     * Fills only id and name_in_english. The other twelve fields stay null or 0, so getters such
     * as getName_in_arabic return null on this path.
     */
    public DataHome(int id, String name_in_english) {
        this.id = id;
        this.name_in_english = name_in_english;
    }

    // The arguments are ignored; all fields keep their default values.
    public DataHome(int id, String name_in_arabic, String name_in_english, String name_in_malayalam, String name_in_trans, String name_description, String name_image, String name_audio, String name_audio_status, String name_fav, int name_id, int daleel_count, int dua_count) {

    }

    /**
     * The only constructor that assigns fields. name_id is passed after name_fav, not second as
     * declared, so a positional call such as (1, ar, en, ml, tr, desc, img, aud, st, fav, 7, 3, 2,
     * short) sets name_id to 7, daleel_count to 3 and dua_count to 2.
     */
    public DataHome(int id, String name_in_arabic, String name_in_english, String name_in_malayalam, String name_in_trans, String name_description, String name_image, String name_audio, String name_audio_status, String name_fav, int name_id, int daleel_count, int dua_count, String name_description_short) {
        this.id = id;
        this.name_in_arabic = name_in_arabic;
        this.name_in_english = name_in_english;
        this.name_in_malayalam = name_in_malayalam;
        this.name_in_trans = name_in_trans;
        this.name_description = name_description;
        this.name_image = name_image;
        this.name_audio = name_audio;
        this.name_audio_status = name_audio_status;
        this.name_fav = name_fav;
        this.name_id = name_id;
        this.daleel_count = daleel_count;
        this.dua_count = dua_count;
        this.name_description_short = name_description_short;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getName_id() {
        return name_id;
    }

    public void setName_id(int name_id) {
        this.name_id = name_id;
    }

    public String getName_in_arabic() {
        return name_in_arabic;
    }

    public void setName_in_arabic(String name_in_arabic) {
        this.name_in_arabic = name_in_arabic;
    }

    public String getName_in_english() {
        return name_in_english;
    }

    public void setName_in_english(String name_in_english) {
        this.name_in_english = name_in_english;
    }

    public String getName_in_malayalam() {
        return name_in_malayalam;
    }

    public void setName_in_malayalam(String name_in_malayalam) {
        this.name_in_malayalam = name_in_malayalam;
    }

    public String getName_in_trans() {
        return name_in_trans;
    }

    public void setName_in_trans(String name_in_trans) {
        this.name_in_trans = name_in_trans;
    }

    public String getName_description() {
        return name_description;
    }

    public void setName_description(String name_description) {
        this.name_description = name_description;
    }

    public String getName_image() {
        return name_image;
    }

    public void setName_image(String name_image) {
        this.name_image = name_image;
    }

    public String getName_audio() {
        return name_audio;
    }

    public void setName_audio(String name_audio) {
        this.name_audio = name_audio;
    }

    public String getName_audio_status() {
        return name_audio_status;
    }

    public void setName_audio_status(String name_audio_status) {
        this.name_audio_status = name_audio_status;
    }

    public String getName_fav() {
        return name_fav;
    }

    public void setName_fav(String name_fav) {
        this.name_fav = name_fav;
    }

    public int getDaleel_count() {
        return daleel_count;
    }

    public void setDaleel_count(int daleel_count) {
        this.daleel_count = daleel_count;
    }

    public int getDua_count() {
        return dua_count;
    }

    public void setDua_count(int dua_count) {
        this.dua_count = dua_count;
    }

    public String getName_description_short() {
        return name_description_short;
    }

    /**
     * Besides the fourteen-argument constructor, this setter is the only place
     * name_description_short is assigned.
     */
    public void setName_description_short(String name_description_short) {
        this.name_description_short = name_description_short;
    }
}
