/*
 * Crop engine for PictureSelector that runs in one pass on the calling thread. It decodes the
 * source, reads its EXIF orientation, cuts out the largest centered square with the rotation or
 * flip applied, and writes it as JPEG to destinationUri. The result is then handed back by calling
 * the fragment's onActivityResult with the same requestCode, whether the crop worked or failed.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的裁剪引擎：把选中的图片居中裁成正方形，写到 PictureSelector 给的输出地址，
 * 再像裁剪页返回一样把结果交给选择器。Fails are reported as Crop.RESULT_CROP_ERROR.
 */
public class ImageFileCropEngine implements CropFileEngine {
    /**
     * The context is used only for its ContentResolver. The fragment argument is used only to
     * deliver the result.
     */
    private final Context context;

    public ImageFileCropEngine(Context context) {
        this.context = context;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = context.getContentResolver();
        Intent result = new Intent();
        int resultCode;
        // The source is opened twice because decodeStream uses up the first stream and the EXIF
        // reader needs its own.
        try (InputStream in = resolver.openInputStream(srcUri)) {
            // A file that cannot be decoded yields null here. The first call on it then throws,
            // and the catch below reports that as a crop error.
            Bitmap source = BitmapFactory.decodeStream(in);
            int orientation;
            try (InputStream exifIn = resolver.openInputStream(srcUri)) {
                // If the image has no orientation tag, it counts as NORMAL, which means no
                // transform.
                orientation = new ExifInterface(exifIn).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            // For a 4000x3000 image, side is 3000 and the crop starts at x = 500, y = 0.
            int side = Math.min(source.getWidth(), source.getHeight());
            // Only the square region is transformed, and a square stays side by side after a 90
            // degree turn or a flip. The true flag smooths the image when it is rotated.
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side, orientationMatrix(orientation), true);
            try (OutputStream out = resolver.openOutputStream(destinationUri)) {
                // The output is always JPEG at quality 90, whatever the source format.
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            // Both sides are reported as side, which matches the 1:1 aspect ratio set below.
            result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side);
            result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side);
            result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(Crop.EXTRA_ERROR, e);
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        // This line runs on both paths, so the selector gets exactly one result for each call.
        fragment.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Builds the matrix that puts an image into its upright position for its EXIF orientation.
     * TRANSPOSE and TRANSVERSE are a turn of plus or minus 90 degrees followed by a horizontal
     * mirror. NORMAL and any unlisted value give the identity matrix.
     */
    private static Matrix orientationMatrix(int orientation) {
        Matrix m = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: m.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_180: m.setRotate(180); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: m.setScale(1, -1); break;
            case ExifInterface.ORIENTATION_TRANSPOSE: m.setRotate(90); m.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_90: m.setRotate(90); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: m.setRotate(-90); m.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_270: m.setRotate(-90); break;
            default: break;
        }
        return m;
    }
}
