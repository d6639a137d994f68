/*
 * Reindents JSON text for log output.
 */
package com.rallafen.mall.common.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * JSON 格式化（日志用）
 */
public class GsonUtils {

    /**
     * 缩进排版；不是 JSON 时原样返回
     */
    public static String formatJson(String json) {
        try {
            // serializeNulls keeps members whose value is JSON null in the printed text.
            return new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(JsonParser.parseString(json));
        } catch (JsonSyntaxException e) {
            return json;
        }
    }
}
