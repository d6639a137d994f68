/*
 * Holds one area as Gson reads it from JSON. Each field is filled from its @SerializedName key,
 * and a key missing from the reply leaves that field null.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An area of the area picker with its index letter.
 */
public class areaEty implements Serializable {
    /**
     * Gson also reads a JSON number into this String field, so a numeric id arrives as its text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("word")
    private String word;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
