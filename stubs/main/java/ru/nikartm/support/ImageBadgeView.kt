/*
 * Stand-in for ru.nikartm.support.ImageBadgeView, whose library no registry serves: a small working
 * replacement written from this app's callers (HomeActivity's notifications icon). An image view
 * that draws the count given to setBadgeValue in a red badge over its top right corner.
 */
package ru.nikartm.support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Null until the first setBadgeValue call; no badge is drawn before it.
     */
    private var badgeValue: Int? = null

    private val density = resources.displayMetrics.density

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private val badgeRect = RectF()

    /**
     * Shows [badgeValue] on the badge, 0 included.
     */
    fun setBadgeValue(badgeValue: Int) {
        this.badgeValue = badgeValue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = badgeValue?.toString() ?: return
        val height = 16 * density
        // A round badge for one digit, widening into a pill for longer counts.
        val width = maxOf(height, textPaint.measureText(text) + 8 * density)
        badgeRect.set(this.width - width, 0f, this.width.toFloat(), height)
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, badgePaint)
        val baseline = badgeRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, badgeRect.centerX(), baseline, textPaint)
    }
}
