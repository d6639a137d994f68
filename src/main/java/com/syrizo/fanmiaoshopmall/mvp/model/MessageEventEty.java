package com.syrizo.fanmiaoshopmall.mvp.model;

/**
 * EventBus message of the store application forms: the entered text and the field it belongs to.
 */
public class MessageEventEty {
    private String message;
    private String id;

    public MessageEventEty(String message, String id) {
        this.message = message;
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
