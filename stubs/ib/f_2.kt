// Stand-in names: Glide's RequestOptions (ib.f_2) and its transform (r) under the shrunk build's names, handed on
// to the library.
package ib

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

typealias f_2 = RequestOptions

fun RequestOptions.r(transformation: Transformation<Bitmap>): RequestOptions = transform(transformation)
