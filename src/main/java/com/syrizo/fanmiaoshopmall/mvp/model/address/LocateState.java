/*
 * Defines three location-lookup states as int constants, plus a source-only @IntDef so lint flags
 * ints outside them.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.address;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {

    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;


    @IntDef({SUCCESS, FAILURE, LOCATING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State  { }
}
