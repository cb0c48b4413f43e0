/*
 * View and ViewGroup shortcuts for enabling, visibility, resource lookup, inflation and child
 * access, plus a Bitmap-to-bytes copy.
 */
package it.calterel.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import java.nio.ByteBuffer

/**
 * Undoes disable by removing the background filter; assumes a non-null background, as disable
 * does.
 */
fun View.enable() {
    background.clearColorFilter()
    isClickable = true
}

fun View.disable() {
    // From API 29 the grey tint uses a blend-mode filter, below it a PorterDuff multiply with
    // grey.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.LTGRAY, BlendModeCompat.SCREEN)
    } else {
        background.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
    }
    isClickable = false
}

fun View.getString(@StringRes resId: Int): String = resources.getString(resId)

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any): String = resources.getString(resId,* formatArgs)

fun View.getSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's layout space, unlike gone.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.toggle(toShow: Boolean) {
    visibility = if (toShow) View.VISIBLE else View.GONE
}

/**
 * Passing attachToRoot as false returns the inflated view itself, using this group only for its
 * layout params.
 */
fun ViewGroup.inflate(@LayoutRes resId: Int): View = LayoutInflater.from(context).inflate(resId, this, false)

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }


operator fun ViewGroup.get(index: Int): View = getChildAt(index)

operator fun ViewGroup.plusAssign(child: View) = addView(child)

operator fun ViewGroup.minusAssign(child: View) = removeView(child)

operator fun ViewGroup.contains(child: View): Boolean = indexOfChild(child) != -1

/**
 * Copies raw pixel bytes, not an encoded image; rewind is needed because copying advances the
 * buffer position to its end.
 */
fun Bitmap.convertToByteArray(): ByteArray {
    val size = byteCount
    val buffer = ByteBuffer.allocate(size)
    val bytes = ByteArray(size)
    copyPixelsToBuffer(buffer)
    buffer.rewind()
    buffer.get(bytes)
    return bytes
}
