package com.elrino.apiplantservice.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection

/**
 * File work before an upload: pictures are scaled down to at most [MAX_SIDE] pixels a side and
 * written as JPEG next to the original ("<prefix>_<name>.jpg"); smaller pictures and anything that can't be decoded are
 * sent as they are.
 */
object FileHelper {
    private const val MAX_SIDE = 1280

    fun preProcessingPath(path: String, prefix: String): String {
        val source = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // Small pictures (and files that aren't pictures) go up unchanged.
        if (bounds.outWidth <= MAX_SIDE && bounds.outHeight <= MAX_SIDE) return path
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else bitmap
        val target = File(source.parentFile, "${prefix}_${source.nameWithoutExtension}.jpg")
        return try {
            FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            target.absolutePath
        } catch (e: Exception) {
            path
        }
    }

    /** The MIME type guessed from the file name; "image/jpeg" when it can't be told. */
    fun getMimeType(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg"
}
