// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter): the
// served AAR renders with OpenGL ES and carries Android-only native code, neither of which runs on
// a Linux JVM under Robolectric. Written from the app's call new GPUImageGaussianBlurFilter(5):
// the same blur, done on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/** Gaussian blur whose spread (sigma, in pixels) is the blur size. */
public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private final float blurSize;

    public GPUImageGaussianBlurFilter(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int radius = Math.max(1, (int) Math.ceil(blurSize * 3));
        float[] kernel = new float[2 * radius + 1];
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = (float) Math.exp(-(i * i) / (2.0 * blurSize * blurSize));
            sum += kernel[i + radius];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        blurPass(pixels, pass, width, height, kernel, radius, 1, width);
        blurPass(pass, pixels, height, width, kernel, radius, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One direction of the separable blur. Lines are 'lines' long, 'count' of them; step moves
     * along a line, lineStep moves to the next line. Edge pixels are repeated past the border.
     */
    private static void blurPass(int[] in, int[] out, int lines, int count, float[] kernel, int radius,
                                 int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int x = 0; x < lines; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int sample = in[base + Math.min(lines - 1, Math.max(0, x + k)) * step];
                    float w = kernel[k + radius];
                    a += w * (sample >>> 24);
                    r += w * ((sample >> 16) & 0xff);
                    g += w * ((sample >> 8) & 0xff);
                    b += w * (sample & 0xff);
                }
                out[base + x * step] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
