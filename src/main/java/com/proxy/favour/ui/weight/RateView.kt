package com.proxy.favour.ui.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating bar; setStarOnRating reports the stars the user picks.
 */
class RateView(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs) {

    fun setStarOnRating(onRating: (star: Float) -> Unit) {
        setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) onRating(rating)
        }
    }
}
