/*
 * Given a Context, builds a new ImageView and has Glide load the captured string into it through a
 * BlurTransformation.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syrizo.fanmiaoshopmall.mvp.compose.component.blurtransformation.BlurTransformation

internal class NoteDetailBannerBlurImage(private val item: String) : Function1<Context, ImageView> {
    override fun invoke(context: Context): ImageView {
        val imageView = ImageView(context)
        val requestOptions: RequestOptions =
            RequestOptions.bitmapTransform(BlurTransformation(context, 25, 3))
        // Glide loads asynchronously, so the view is returned at once and the blurred image
        // appears once loading finishes.
        Glide.with(context)
            .load(item)
            .apply(requestOptions)
            .into(imageView)
        // FIT_XY stretches the image to fill the view on both axes, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        return imageView
    }
}
