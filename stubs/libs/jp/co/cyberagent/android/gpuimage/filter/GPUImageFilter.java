// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter): the served AAR
// renders with OpenGL ES and carries Android-only native code, neither of which runs on a Linux JVM
// under Robolectric. The base of the filters the app uses; filters here work on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/** A filter turns a bitmap into a new, filtered bitmap. */
public class GPUImageFilter {
    /** The unfiltered image: a copy of the input. */
    public Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
