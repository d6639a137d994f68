/*
 * Decodes a content Uri into a Bitmap, and shrinks a bitmap's JPEG encoding by lowering its
 * quality.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照图片的读取与压缩
 */
public class PhotoUtils {

    /**
     * 压缩后的最大字节数
     */
    private static final int MAX_BYTES = 100 * 1024;

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        // try-with-resources closes the stream; an open failure gives null, and so does an
        // undecodable stream.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 按质量逐步压缩到不超过 100KB
     */
    public static Bitmap comp(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops by 10 per pass and stops at 10, so the result can still exceed 100 KB
        // after at most ten encodings.
        while (baos.size() > MAX_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The bitmap is decoded back from the JPEG bytes, so its pixel size is unchanged and only
        // detail is lost.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
