/*
 * Renders text as black-and-white ARGB_8888 bitmaps using ZXing. encodeAsBitmap draws a QR code
 * directly, while BarcodeFormatCode encodes Code 128 and converts the result with
 * bitMatrix2Bitmap. Both return null for empty input, and each set module becomes a black pixel
 * and each clear one a white pixel.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public class QRCodeUtils {

    public static Bitmap encodeAsBitmap(String str, int width, int height)
            throws WriterException {

        if (TextUtils.isEmpty(str)) {
            return null;
        }
        QRCodeWriter writer = new QRCodeWriter();
        // The bitmap below is sized from the matrix this returns, not from the width and height
        // arguments. An encoding failure propagates to the caller as WriterException.
        BitMatrix result = writer.encode(str, BarcodeFormat.QR_CODE, width, height);
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        int color = Color.BLACK;
        for (int y = 0; y < h; y++) {
            // Pixels fill in row-major order: (x, y) goes to index y*w + x, matching the stride w
            // passed to setPixels.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;

    }

    /**
     * 根据编码生成条形码
     *
     */
    public static Bitmap BarcodeFormatCode(String content,int width, int height) throws WriterException {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        BarcodeFormat format =BarcodeFormat.CODE_128;

        // Encoding errors are caught, printed and turned into a null return, so callers get null
        // both for empty content and for a failed encode.
        try{
            // Null hints make ZXing use its default encoding options.
            Map<EncodeHintType, Object> hints=null;
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

            BitMatrix bitMatrix = multiFormatWriter.encode(content, format, width, height, hints);
            //将位图矩阵转为 bitmap
            return bitMatrix2Bitmap(bitMatrix);

        }catch (WriterException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将 经过编码后的 位图矩阵 转为 bitmap位图
     *
     * @param matrix 位图矩阵
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        // The loops visit columns first, but the index i + j*w is still row-major. For example,
        // with w=3 the module at i=2, j=1 lands at index 5.
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j)) {
                    color = Color.BLACK;
                }
                rawData[i + (j * w)] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
