/*
 * Two Glide shortcuts that load an image, from a URL or from a drawable resource id, into an
 * ImageView with the caller's request options.
 */
package code.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun loadImage(context: Context, url: String?, view: ImageView, options: RequestOptions) {
    Glide.with(context).load(url).apply(options).into(view)
}

fun loadImageResource(context: Context, resId: Int, view: ImageView, options: RequestOptions) {
    Glide.with(context).load(resId).apply(options).into(view)
}
