package com.syrizo.fanmiaoshopmall.mvp.model;

/**
 * EventBus message: a text that names what happened, and an optional id or value with it.
 */
public class MessageEvent {
    private String message;
    private String id;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String id) {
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
