/*
 * Sets an ImageView drawable tinted by a theme attribute or by a color, and spins the view
 * endlessly about its centre.
 */
package it.calterel.core.utils

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.color.MaterialColors

fun ImageView.setImageTintedAttr(context: Context, @DrawableRes drawableRes: Int,
                                      @AttrRes colorAttr: Int) {
    // mutate gives this drawable its own state, so the tint does not reach other uses of the same
    // resource; a missing drawable leaves the image as it was.
    AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let {drawable ->
        drawable.setTint(MaterialColors.getColor(this, colorAttr))
        setImageDrawable(drawable)
    }
}

fun ImageView.setImageTintedColor(context: Context, @DrawableRes drawableRes: Int,
                                      color: Int) {
    AppCompatResources.getDrawable(context, drawableRes)?.mutate()?.let {drawable ->
        drawable.setTint(color)
        setImageDrawable(drawable)
    }
}

fun ImageView.rotate() {
    // The pivot at half width and half height makes the spin turn about the centre.
    val animation = RotateAnimation(
        0.0F, 360.0F,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    // One full turn every three seconds, repeating until the animation is cleared or replaced.
    animation.duration = 3000L
    animation.repeatCount = Animation.INFINITE
    animation.setFillEnabled(true)
    // fillAfter keeps the last transform in place once the animation stops.
    animation.fillAfter = true
    animation.setAnimationListener(object: Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {}
    })
    startAnimation(animation)
}
