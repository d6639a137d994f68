/*
 * Holds two fixed integer ids: zero for _all and one for clickListener.
 */
package com.example.fmcommon;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;

    public BR() {
    }
}
