package com.alvolor.yezhu.model;

/**
 * Extras of a push: type "1" means res is a URL to open.
 */
public class TuiSongModel {
    /**
     * No setters: Gson fills these, and a missing key leaves null.
     */
    private String type;
    private String res;

    public String getType() {
        return type;
    }

    public String getRes() {
        return res;
    }
}
