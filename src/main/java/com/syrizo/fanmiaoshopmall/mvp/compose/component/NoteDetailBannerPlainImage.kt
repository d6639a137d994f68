/*
 * Given a Context, builds a new ImageView and has Glide load the captured string into it, with no
 * transformation.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

internal class NoteDetailBannerPlainImage(private val item: String) : Function1<Context, ImageView> {
    override fun invoke(context: Context): ImageView {
        val imageView = ImageView(context)
        Glide.with(context)
            .load(item)
            .into(imageView)
        // CENTER keeps the image at its own size and centres it, without scaling.
        imageView.scaleType = ImageView.ScaleType.CENTER

        return imageView
    }
}
