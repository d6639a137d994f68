/*
 * An immutable event: receivers compare msgType, and getData returns the payload in the requested
 * type.
 */
package com.syrizo.fanmiaoshopmall.constant;

/**
 * EventBus 事件：msgType 区分事件，data 为附带的对象
 */
public class MessageEventPro {

    private final int msgType;
    private final Object data;

    public MessageEventPro(int msgType, Object data) {
        this.msgType = msgType;
        this.data = data;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * data 不是 type 类型时返回 null
     */
    public <T> T getData(Class<T> type) {
        // A primitive class never matches: getData(int.class) returns null, while Integer.class
        // works.
        return type.isInstance(data) ? type.cast(data) : null;
    }
}
