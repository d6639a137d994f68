/*
 * Encodes a Bitmap as a JPEG byte array, either at full quality or by lowering quality step by
 * step until a size limit is met.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /**
     * Compresses at quality 100. With needRecycle set, the bitmap is recycled right after
     * compression, so the caller must not draw or reuse it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 压缩 bitmap，单位kb
     */
    public static byte[] compressBitmapToMaxSize(Bitmap bitmap, int maxSizeInKb) {
        // 将 Bitmap 转换为 byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100; // 初始质量设为 100（最高质量）
        byte[] imageData;
        // Tries quality 100, 95, … down to 5, stopping once the data fits in maxSizeInKb × 1024
        // bytes. For example, 200 allows 204800 bytes. If even quality 5 is too large, that last
        // result is returned anyway.
        do {
            baos.reset(); // 重置输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            imageData = baos.toByteArray();
            quality -= 5; // 每次循环降低质量
        } while (imageData.length > maxSizeInKb * 1024 && quality > 0); // 循环直到不超过最大限制或质量降到 0

        return imageData;
    }
}
