package com.bytedance.android.libui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AdaptiveTextView : AppCompatTextView, TextScaleManager.OnTextSizeChangedListener {
    private var baseTextSize: Float? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Read on the first attach only, so the scale applies to the size the view had then and a
        // size already scaled is never taken as the base again.
        baseTextSize = baseTextSize ?: textSize
        TextScaleManager.addListener(this)
        // Applies the current scale at once instead of waiting for the next change.
        onTextSizeChanged(TextScaleManager.getScale())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TextScaleManager.removeListener(this)
    }

    // Converts the base pixel size to sp and applies the scale factor
    override fun onTextSizeChanged(scale: Float) {
        // For example, 42 px at scaledDensity 3 gives 14 sp, which becomes 16.8 sp at scale 1.2.
        val scaledSize = (baseTextSize ?: textSize) / resources.displayMetrics.scaledDensity * scale
        setTextSize(scaledSize)
    }
}
