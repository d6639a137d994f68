/*
 * Static helpers for null-tolerant string checks and for turning numeric strings into display
 * text. The unit converters parse the input as a double and switch to the larger unit at 1000,
 * keeping at most two decimals through DecimalFormat("#.##"). When parsing fails, they return the
 * input's own text. parseStringToDoubleWithTwoDecimal chains parseStringToDouble into
 * formatDoubleToTwoDecimal and falls back to the input on failure. The class also holds a
 * comma-stripping helper and a JSON array constant of order records.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import java.text.DecimalFormat;

public class StringUtils {

    /**
     * 判断数据是否为空
     */
    public static Boolean isEmpty(String mData) {
        // Returns a boxed Boolean. A whitespace-only string such as " " counts as not empty.
        if (mData == null || mData.isEmpty()) {
            return true;
        }
        return false;
    }

    public static Boolean isNotEmpty(String mData) {
        return !isEmpty(mData);
    }

    public static String nullToEmpty(String s) {
        // Only the exact lowercase text "null" is mapped to "". Variants such as "NULL" pass
        // through unchanged.
        if (s == null || "null".equals(s)) {
            s = "";
        }
        return s;
    }

    /**
     * @param distanceStr 是 米
     */
    public static String convertMetersToKilometers_n(String distanceStr) {
        // Works like convertMetersToKilometers, except a line break comes before the unit, with
        // two spaces before m. Below 1000 the raw double is concatenated, so "131" gives "131.0\n
        // m", not "131".
        try {
            //先转 Double类型
            double meters = Double.parseDouble(distanceStr);
            //检查是否要转为 Km
            if (meters >= 1000) {
                //保留两个小数
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                return decimalFormat.format(meters / 1000) + "\n km"; // 转为 Km 并保留两位小数
            } else {
                return  meters + "\n  m";
            }
        } catch
        (Exception e) {
            return "" + distanceStr;
        }
    }
    /**
     * Example: "1234" becomes 1.234 and prints "1.23km". "2000" prints "2km" because #.## drops
     * trailing zeros. "999" prints "999.0m". A null or non-numeric input is returned as its own
     * text, so null becomes "null".
     */
    public static String convertMetersToKilometers(String distanceStr) {
        try {
            //先转 Double类型
            double meters = Double.parseDouble(distanceStr);
            //检查是否要转为 Km
            if (meters >= 1000) {
                //保留两个小数
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                return decimalFormat.format(meters / 1000) + "km"; // 转为 Km 并保留两位小数
            } else {
                return  meters + "m";
            }
        } catch
        (Exception e) {
            return "" + distanceStr;
        }
    }

    /***
     * g转kg
     */

    public static String convertG2KG(String busW) {
        // Same threshold and formatting applied to grams: "1000" gives "1kg", "1500" gives "1.5kg"
        // and "500" gives "500.0g".
        try {
            //先转 Double类型
            double meters = Double.parseDouble(busW);
            //检查是否要转为 kg
            if (meters >= 1000) {
                //保留两个小数
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                return decimalFormat.format(meters / 1000) + "kg"; // 转为 kg 并保留两位小数
            } else {
                return  meters + "g";
            }
        } catch
        (Exception e) {
            return "" + busW;
        }
    }



    /**
     * Throws NumberFormatException for non-numeric text and NullPointerException for null. No
     * fallback is applied here.
     */
    public static double parseStringToDouble(String str) {
        return Double.parseDouble(str);
    }

    public static String formatDoubleToTwoDecimal(double number) {
        // #.## keeps at most two decimals and no trailing zeros: 3.0 gives "3", 3.456 gives "3.46"
        // and 0.5 gives "0.5". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(number);
    }
    public static String parseStringToDoubleWithTwoDecimal(String str){
        try {
            String s = formatDoubleToTwoDecimal(parseStringToDouble(str));
            return s;
        }catch (Exception e){

        }
        // Reached only when parsing threw, so the caller gets the input back unchanged, null
        // included.
        return str;

    }

    /**
     * Drops everything up to and including the third comma. With fewer than three commas, the
     * search that finds none ends the loop and the whole string is returned: "a,b" returns "a,b",
     * and "a,b,c," returns "".
     */
    public static String removeFirstThreeCommas(String str) {
// 去掉前3个逗号
        int commaCount = 0;
        int index = -1;
        // The commaCount == 0 clause lets the first search run even though index starts at -1.
        // After that, index == -1 means the previous search found no comma.
        while (commaCount < 3 && (commaCount == 0 || index != -1)) {
            // The search starts one past the previous comma, beginning at position 0, and stops once
            // no comma is left. Example: "a,b,c,d" finds commas at 1, 3 and 5 and returns "d".
            index = str.indexOf(',', index + 1);
            commaCount++;
        }
        if (index != -1) {
            str = str.substring(index + 1);
        }
        return str;

    }
    /**
     * A JSON array of three order objects with order and transaction numbers, sender and receiver
     * names, phones, addresses, coordinate pairs, distance, weight and time fields. Each area
     * address has four comma-separated parts, so passing one to removeFirstThreeCommas returns
     * only its last part.
     */
    public static final String data = "[\n" +
            "      {\n" +
            "        \"createTime\": \"2024-06-07 18:23:59\",\n" +
            "        \"currentDayReceiveOrderNum\": 2,\n" +
            "        \"deliverAmount\": 0,\n" +
            "        \"deliveryDistance\": 131,\n" +
            "        \"deliveryType\": \"MALL\",\n" +
            "        \"estimateBeginTime\": \"2024-06-07 19:52:51\",\n" +
            "        \"estimateEndTime\": \"2024-06-07 19:52:51\",\n" +
            "        \"estimateTime\": 0,\n" +
            "        \"orderNo\": \"1021717755838920541\",\n" +
            "        \"ptName\": \"送蔬菜\",\n" +
            "        \"receiverAddress\": \"示例路1号示例小区\",\n" +
            "        \"receiverAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"receiverLongLat\": \"113.900001,22.500001\",\n" +
            "        \"receiverName\": \"张三\",\n" +
            "        \"receiverPhone\": \"13800000001\",\n" +
            "        \"receiverSex\": false,\n" +
            "        \"scMemberUserId\": \"1000000000000000001\",\n" +
            "        \"scStoreUserId\": \"1000000000000000002\",\n" +
            "        \"senderAddress\": \"示例省,示例市,示例区,示例大厦\",\n" +
            "        \"senderAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"senderLongLat\": \"113.900002,22.500002\",\n" +
            "        \"senderName\": \"示例商店A\",\n" +
            "        \"senderPhone\": \"13800000002\",\n" +
            "        \"senderSex\": false,\n" +
            "        \"transactionNo\": \"0011717755730185351\",\n" +
            "        \"weight\": 1000\n" +
            "      },\n" +
            "      {\n" +
            "        \"createTime\": \"2024-06-07 18:06:52\",\n" +
            "        \"currentDayReceiveOrderNum\": 2,\n" +
            "        \"deliverAmount\": 0,\n" +
            "        \"deliveryDistance\": 131,\n" +
            "        \"deliveryType\": \"MALL\",\n" +
            "        \"estimateBeginTime\": \"2024-06-07 19:35:57\",\n" +
            "        \"estimateEndTime\": \"2024-06-07 19:35:57\",\n" +
            "        \"estimateTime\": 0,\n" +
            "        \"orderNo\": \"1021717754812259613\",\n" +
            "        \"ptName\": \"送蔬菜\",\n" +
            "        \"receiverAddress\": \"示例路1号示例小区\",\n" +
            "        \"receiverAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"receiverLongLat\": \"113.900001,22.500001\",\n" +
            "        \"receiverName\": \"张三\",\n" +
            "        \"receiverPhone\": \"13800000001\",\n" +
            "        \"receiverSex\": false,\n" +
            "        \"scMemberUserId\": \"1000000000000000001\",\n" +
            "        \"scStoreUserId\": \"1000000000000000002\",\n" +
            "        \"senderAddress\": \"示例省,示例市,示例区,示例大厦\",\n" +
            "        \"senderAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"senderLongLat\": \"113.900002,22.500002\",\n" +
            "        \"senderName\": \"示例商店A\",\n" +
            "        \"senderPhone\": \"13800000002\",\n" +
            "        \"senderSex\": false,\n" +
            "        \"transactionNo\": \"0011717754716825690\",\n" +
            "        \"weight\": 1000\n" +
            "      },\n" +
            "      {\n" +
            "        \"createTime\": \"2024-06-06 19:16:57\",\n" +
            "        \"currentDayReceiveOrderNum\": 2,\n" +
            "        \"deliverAmount\": 0,\n" +
            "        \"deliveryDistance\": 119,\n" +
            "        \"deliveryType\": \"MALL\",\n" +
            "        \"estimateBeginTime\": \"2024-06-06 20:41:30\",\n" +
            "        \"estimateEndTime\": \"2024-06-06 20:41:30\",\n" +
            "        \"estimateTime\": 0,\n" +
            "        \"orderNo\": \"1021717672616652570\",\n" +
            "        \"ptName\": \"送蔬菜\",\n" +
            "        \"receiverAddress\": \"示例路2号示例大楼\",\n" +
            "        \"receiverAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"receiverLongLat\": \"113.900003,22.500003\",\n" +
            "        \"receiverName\": \"李四\",\n" +
            "        \"receiverPhone\": \"13800000003\",\n" +
            "        \"receiverSex\": true,\n" +
            "        \"scMemberUserId\": \"1000000000000000003\",\n" +
            "        \"scStoreUserId\": \"1000000000000000004\",\n" +
            "        \"senderAddress\": \"示例省,示例市,示例区,示例社区\",\n" +
            "        \"senderAreaAddress\": \"示例省,示例市,示例区,示例街道\",\n" +
            "        \"senderLongLat\": \"113.900004,22.500004\",\n" +
            "        \"senderName\": \"示例商店B\",\n" +
            "        \"senderPhone\": \"13800000004\",\n" +
            "        \"senderSex\": false,\n" +
            "        \"transactionNo\": \"0011717672252759016\",\n" +
            "        \"weight\": 1000\n" +
            "      }\n" +
            "    ]";


}
