/*
 * Holds app-wide constants as static fields: action and message codes, request codes, storage
 * paths, timeouts, the list page size, and shared date and number formatters. The storage paths
 * are resolved once, when the class is initialized.
 */
package com.rallafen.mall.common.constant;

import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class BaseCommonConstants {

    //页面跳转Action
    public static final String ACTION_LOGIN_OUT = "ACTION_LOGIN_OUT";
    /*************************************************
     * 常用数据常量
     ***************************************************************/
    public static final String ALL_DAY_TIME_ONE = "00:00-00:00";
    public static final String ALL_DAY_TIME_TWO = "00:00-23:59";

    public static final String UPLOAD_APK = "UPLOAD_APK";
    /**
     * DECODE, REQUEST_CODE_SCAN_ONE and MSG_FINISH_ACTIVITY all equal 1, so they can't be told
     * apart if they are handled in the same switch.
     */
    public final static int DECODE = 1;
    public final static int GENERATE = 2;
    public static final int REQUEST_CODE_SCAN_ONE = 1;
    public static final int MSG_FINISH_ACTIVITY = 1; // 销毁页面消息
    public static final String REPORT_FILE_PATH = Environment.getExternalStorageDirectory() + "/brj_app/";

    public static final int PERMISSION_EXTERNAL_STORAGE = 1113;
    // 拍照返回码
    public static final int CAMERA_REQ_CODE = 111;
    /**
     * REPORT_FILE_PATH, IMG_PATH and IMG_AUTH_PATH resolve to the same brj_app directory string.
     * It ends in a slash, so a file name can be appended directly.
     */
    public static final String IMG_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "brj_app/";// 下载的位置
    public static final String IMG_AUTH_PATH = Environment.getExternalStorageDirectory() + File.separator + "brj_app/";


    public static final int TIMEOUT_CONNECTION = 15; // http连接超时
    public static final int TIMEOUT_READ = 15; // http读取超时

    /**
     * 刷新加载条数
     */
    public static int LOAD_SIZE = 10;

    /**
     * The pattern has two spaces between the date and the time, and parsing with it expects the
     * same two spaces.
     */
    public static final SimpleDateFormat TEST_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public static final SimpleDateFormat TEST_DATE_YESR_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat TEST_DATE_YESRD_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");

    //固定两位小数，整数部分至少一位
    public static final DecimalFormat df = new DecimalFormat("0.00");

    //最多两位小数
    public static final DecimalFormat DF = new DecimalFormat("#.##");

    //固定两位小数
    public static final DecimalFormat dff = new DecimalFormat("#.00");
}
