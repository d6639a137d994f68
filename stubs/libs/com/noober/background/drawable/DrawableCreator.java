// Stand-in for BackgroundLibrary (com.noober.background.drawable.DrawableCreator): no registry
// here serves com.noober.background. Written from the app's calls.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds shape backgrounds in code. */
public class DrawableCreator {
    private DrawableCreator() {
    }

    /** A rounded rectangle with a fill and an optional stroke; sizes are in pixels. */
    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}
