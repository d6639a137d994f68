/*
 * Builds AMap marker icons from inflated layouts whose picture comes from an image load. Each
 * method inflates its layout on the caller's thread, blocks a background thread on a Glide load,
 * then switches to the main thread. There it fills the views, snapshots the view into a
 * BitmapDescriptor and hands the MarkerOptions to the listener. The result arrives asynchronously;
 * if the image load throws, the stack trace is printed and the listener is never called.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.marker

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.RequestOptions
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.wxapi.uikit.ThreadSwitcher

object MarkerUtils {

    fun createRiderMarker(
        profilePicUrl: String,
        distance: String,
        onMarkerCompleteListener: OnMarkerCompleteListener
    ) {

        // Inflated with no parent, so the view serves only as a template for the marker bitmap and
        // is never attached to a window.
        val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.custom_info_window_rider, null)
        val ivRider = view.findViewById<ImageView>(R.id.iv_rider)!!
        val tvRiderDistance = view.findViewById<TextView>(R.id.tv_rider_distance)!!
        val tvTime = view.findViewById<TextView>(R.id.tv_time)!!

        // submit().get() blocks until the image is decoded, so it has to run off the main thread.
        // RoundedCorners(4) rounds the picture's corners by 4 pixels.
        ThreadSwitcher.runOnChildThread {
            val requestOptions =
                RequestOptions().transform(RoundedCorners(4))
            val submit = Glide.with(BaseApplication.getInstance())
                .applyDefaultRequestOptions(requestOptions)
                .asDrawable()
                .load(profilePicUrl)
                .submit() as RequestFutureTarget<Drawable>
            try {
                val drawable = submit.get()
                ThreadSwitcher.runOnMainThread {

                    // Distance is shown as given with a metres suffix, e.g. "120" becomes "120米";
                    // the time text is cleared.
                    tvRiderDistance.text = distance + "米"
                    tvTime.text = ""

                    ivRider.setImageDrawable(drawable)

                    // fromView snapshots the view at this moment, so the text and drawable must be
                    // set before this line or the icon would lack them.
                    var markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))

                    onMarkerCompleteListener.onMarkerComplete(markerOptions!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun createLogoMarker(profilePicUrl: String, onMarkerCompleteListener: OnMarkerCompleteListener) {
        //logo图
        val view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.custom_info_window, null)
        val ivLogo = view.findViewById<ImageView>(R.id.iv_logo)!!

        // A blank URL falls back to the bundled ic_pic image, loaded the same way but without the
        // rounded-corner transform.
        if (!StringUtils.isEmpty(profilePicUrl)) {
            ThreadSwitcher.runOnChildThread {
                val requestOptions =
                    RequestOptions().transform(RoundedCorners(4))
                val submit = Glide.with(BaseApplication.getInstance())
                    .applyDefaultRequestOptions(requestOptions)
                    .asDrawable()
                    .load(profilePicUrl)
                    .submit() as RequestFutureTarget<Drawable>

                try {
                    val drawable = submit.get()
                    ThreadSwitcher.runOnMainThread {

                        ivLogo.setImageDrawable(drawable)

                        val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))

                        onMarkerCompleteListener.onMarkerComplete(markerOptions!!)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else {
            ThreadSwitcher.runOnChildThread {
            val submit = Glide.with(BaseApplication.getInstance())
                .asDrawable().load(R.mipmap.ic_pic)
                .submit() as RequestFutureTarget<Drawable>
            try {
                val drawable = submit.get()
                ThreadSwitcher.runOnMainThread {

                    ivLogo.setImageDrawable(drawable)

                    val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))

                    onMarkerCompleteListener.onMarkerComplete(markerOptions!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            }
        }
    }


    /**
     * Called on the main thread with the finished options; both methods ignore the return value.
     */
    interface OnMarkerCompleteListener {
        fun onMarkerComplete(markerOptions: MarkerOptions): Any?
    }
}
