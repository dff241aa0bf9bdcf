// Stand-in for Glide (com.github.bumptech.glide, not served): with(..).load(..).into(imageView) hands the
// load on to Coil 3, which the pom brings; the request is tied to the image view.
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

object Glide {
    @JvmStatic
    fun with(context: Context): RequestManager = RequestManager(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = RequestManager(activity)
}

class RequestManager(private val context: Context) {
    fun load(model: Any?): RequestBuilder = RequestBuilder(context, model)
}

class RequestBuilder(private val context: Context, private val model: Any?) {
    fun into(view: ImageView) {
        val request = ImageRequest.Builder(context).data(model).target(view).build()
        SingletonImageLoader.get(context).enqueue(request)
    }
}
