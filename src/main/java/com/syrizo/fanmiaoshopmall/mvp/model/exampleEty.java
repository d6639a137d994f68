package com.syrizo.fanmiaoshopmall.mvp.model;

import java.io.Serializable;

/**
 * A row of the app's fixed lists (menu entries, picked areas): an image or index, a title,
 * a text or id, and a number.
 */
public class exampleEty implements Serializable {
    private int id;
    private String title;
    private String content;
    private int num;
    private boolean select;

    public exampleEty(int num, String title, String content, int id) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
