// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage): the served AAR renders with
// OpenGL ES and carries Android-only native code, neither of which runs on a Linux JVM under
// Robolectric. Written from the app's calls: new GPUImage(context), setImage(bitmap),
// setFilter(filter), getBitmapWithFilterApplied(). Filters run on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Applies a filter to an image. */
public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image with the filter applied, as a new bitmap. */
    public Bitmap getBitmapWithFilterApplied() {
        return filter.apply(image);
    }
}
