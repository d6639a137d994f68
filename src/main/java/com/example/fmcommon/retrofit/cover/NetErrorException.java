/*
 * IOException carrying an error code and message; getMessage returns the stored message.
 */
package com.example.fmcommon.retrofit.cover;

import java.io.IOException;

public class NetErrorException extends IOException {

    private int mErrorType;
    private String mErrorMessage;

    public NetErrorException(String message, Throwable cause) {
        super(message, cause);
        // This constructor always sets the type to 1. It also sets the stored message.
        mErrorType = 1;
        mErrorMessage = message;
    }

    /**
     * The converter uses this with the server's nonzero code and text. As an IOException it
     * travels through Retrofit to the observer's onError.
     */
    public NetErrorException( int code, String msg) {
        super(msg);
        this.mErrorType = code;
        this.mErrorMessage = msg;
    }


    @Override
    public String getMessage() {
        return mErrorMessage;
    }

    public int getErrorType() {
        return mErrorType;
    }
}
