/*
 * Builds a row of dot images separated by spacers and marks one dot as selected. Call
 * prepareWidget before updateWidget, because updateWidget only reads the children that
 * prepareWidget created. Calling prepareWidget again rebuilds the row.
 */
package it.calterel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import it.calterel.core.R

class DotsIndicatorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var dotContainer: LinearLayout
    private var dotsCount = 0

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dots_indicator_widget, this, false)
        dotContainer = view.findViewById(R.id.dot_container)
        addView(view)
    }

    fun prepareWidget(dotsNumber: Int) {
        dotsCount = dotsNumber
        val dotLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f
        )
        // Each spacer has width 16 and weight 1, as each dot has weight 1, so leftover width is
        // split evenly across dots and spacers.
        val spaceLayoutParams = LayoutParams(
            SPACE_WIDTH_DP.toInt(), 1, 1f
        )
        dotContainer.removeAllViews()
        // For 3 dots the container holds dot, space, dot, space, dot, space: six children, ending
        // with a trailing spacer.
        for (i in 0 until dotsCount) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.indicator_dot)
            dot.layoutParams = dotLayoutParams
            val space = Space(context)
            space.layoutParams = spaceLayoutParams
            dotContainer.addView(dot)
            dotContainer.addView(space)
        }
    }

    fun updateWidget(index: Int) {
        // Dots sit at even positions, each followed by a spacer
        for (i in 0 until dotContainer.childCount step 2) {
            val dot = dotContainer.getChildAt(i)
            // Child position i maps to dot i / 2, so index 1 selects the child at position 2. An
            // out-of-range index leaves every dot unselected.
            dot.isSelected = i / 2 == index
        }
    }

    companion object {
        const val SPACE_WIDTH_DP = 16f
    }
}
