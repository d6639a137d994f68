/*
 * Draws the image view's drawable as a center-cropped circle over an optional filled circle, then
 * an optional ring on top. The constructor reads the styled attributes once into three paints and
 * two fields, and onDraw works everything else out again on each frame from the current size and
 * padding. In onDraw the circle is filled first, then the picture is painted through a scaled and
 * shifted BitmapShader, then the border stroke is drawn. getBitmap turns a drawable that is not a
 * BitmapDrawable into a bitmap so that the shader can use it.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrizo.fanmiaoshopmall.R;

/**
 * 圆形头像：图片居中裁成圆形，可带边框（civ_border_width / civ_border_color，civ_border_overlay
 * 时边框压在图片上）和圆形底色（civ_circle_background_color）
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * bitmapPaint gets a new shader on every draw, while shaderMatrix is one object that is reset
     * and reused each frame.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed on so a theme style can supply these attributes. Any attribute
        // that is missing falls back to the default given in each get call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        backgroundPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT));
        // The TypedArray must not be read after recycle, so every value is copied out first.
        a.recycle();
        // A stroke is centred on its path, which is why onDraw puts the border at outer minus half
        // the width.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller padded side. For example, a 100x80 view with 10 px
        // padding on every side gives min(80, 60) / 2 = 30.
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With a 4 px border, inner is 26 when the ring sits outside the image and stays 30 when
        // borderOverlay puts the ring over the image.
        float inner = borderOverlay ? outer : outer - borderWidth;
        if (backgroundPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, inner, backgroundPaint);
        }
        Bitmap bitmap = getBitmap(getDrawable());
        // If the border is as wide as the radius, inner is 0 or less and no image is drawn.
        if (bitmap != null && inner > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shorter bitmap side is scaled to the circle's diameter (center crop). For a
            // 200x100 bitmap and inner 30, scale is 60/100 = 0.6, which gives a 120x60 image.
            float scale = 2 * inner / Math.min(bitmap.getWidth(), bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            // This moves the scaled bitmap's centre onto (cx, cy): continuing the example, it
            // shifts left by 60 and up by 30 from the centre.
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, bitmapPaint);
        }
        if (borderWidth > 0) {
            // For outer 30 and width 4, the stroke is drawn at radius 28 and covers 26 to 30, so
            // it meets the image edge exactly when borderOverlay is off.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * A BitmapDrawable's bitmap is returned directly. Any other drawable is drawn into a new
     * bitmap on every call to onDraw.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a ColorDrawable that reports -1, uses the
        // view's size instead. Math.max keeps the size at 1 or more, because createBitmap rejects
        // a zero width or height.
        int w = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
