/*
 * Keeps one CountDownTimer per order id in a shared instance and forwards each one-second tick and
 * the finish to a single callback, passing that id. The callback is read at every tick, so setting
 * a new one redirects all running timers, and a null callback silences them without stopping them.
 */
package com.rallafen.mall.common.utils;

import android.os.CountDownTimer;

import java.util.HashMap;

/**
 * 待支付订单倒计时，按订单号各自计时，回调带订单号
 */
public class OrderCountDownTimerUtils {

    public interface CountDownTimerCallBack {
        void onTick(long millisUntilFinished, String hashId);

        void onFinish(String hashId);
    }

    private static final OrderCountDownTimerUtils INSTANCE = new OrderCountDownTimerUtils();

    private final HashMap<String, CountDownTimer> hashMapCountDownTimer = new HashMap<>();
    private CountDownTimerCallBack callBack;

    public static OrderCountDownTimerUtils getInstance() {
        return INSTANCE;
    }

    public void setCallBack(CountDownTimerCallBack callBack) {
        this.callBack = callBack;
    }

    public CountDownTimerCallBack getCallBack() {
        return callBack;
    }

    public HashMap<String, CountDownTimer> getHashMapCountDownTimer() {
        return hashMapCountDownTimer;
    }

    /**
     * 同一订单号已有计时时换成新的
     */
    public void putCountDownTimer(String hashId, long millisInFuture) {
        // Cancelling the old timer before replacing it keeps two timers from firing for the same
        // order.
        CountDownTimer old = hashMapCountDownTimer.remove(hashId);
        if (old != null) {
            old.cancel();
        }
        CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callBack != null) {
                    callBack.onTick(millisUntilFinished, hashId);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish(hashId);
                }
            }
        };
        // Finished timers stay in the map until clean runs or a new put arrives for that id.
        hashMapCountDownTimer.put(hashId, timer);
        timer.start();
    }

    public void clean() {
        for (CountDownTimer timer : hashMapCountDownTimer.values()) {
            timer.cancel();
        }
        // Timers are cancelled before the map is cleared, so none keeps calling back once its
        // entry is gone.
        hashMapCountDownTimer.clear();
    }
}
