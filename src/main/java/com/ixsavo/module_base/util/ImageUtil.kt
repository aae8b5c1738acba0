package com.ixsavo.module_base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

// Images shown in an ImageView: model is a URL or a resource id; placeholder (a resource id, 0 for
// none) shows while it loads and when it fails.

/** Shows the image cropped to a circle (avatars). */
fun ImageView.circle(model: Any?, placeholder: Int = 0) {
    Glide.with(this).load(model).placeholder(placeholder).error(placeholder).circleCrop().into(this)
}

/** Shows the image as it is. */
fun ImageView.circleNormal(model: Any?, placeholder: Int = 0) {
    Glide.with(this).load(model).placeholder(placeholder).error(placeholder).into(this)
}

/** Plays the GIF resource, cropped to a circle. */
fun ImageView.circleGif(resId: Int) {
    Glide.with(this).asGif().load(resId).circleCrop().into(this)
}

@JvmName("circleGifOf")
fun circleGif(view: ImageView?, resId: Int) {
    view?.circleGif(resId)
}

/** Plays the GIF resource as it is. */
fun ImageView.circleNormalGif(resId: Int) {
    Glide.with(this).asGif().load(resId).into(this)
}

/**
 * Shrinks the picture in the file (in steps of a fifth per side) until the file is at most
 * targetSize bytes, keeping its format (PNG for .png files, JPEG otherwise).
 */
fun compressBmpFileToTargetSize(file: File, targetSize: Long) {
    if (file.length() <= targetSize) return
    var bitmap = BitmapFactory.decodeFile(file.path) ?: return
    val format = if (file.name.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    do {
        file.outputStream().use { bitmap.compress(format, 90, it) }
        if (file.length() <= targetSize || bitmap.width < 16 || bitmap.height < 16) break
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 4 / 5, bitmap.height * 4 / 5, true)
    } while (true)
}
