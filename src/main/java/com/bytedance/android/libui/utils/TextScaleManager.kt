package com.bytedance.android.libui.utils

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app-wide text scale (1f until set) and tells its listeners when it is set.
 */
object TextScaleManager {

    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(scale: Float)
    }

    // Copy-on-write, so a listener may add or remove listeners while being notified.
    private val listeners = CopyOnWriteArrayList<OnTextSizeChangedListener>()

    @Volatile
    private var currentScale = 1f

    /** Registers [listener] once; adding it again has no effect. */
    fun addListener(listener: OnTextSizeChangedListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnTextSizeChangedListener) {
        listeners.remove(listener)
    }

    fun getScale(): Float = currentScale

    /** Stores [scale] and passes it to every listener. */
    fun setScale(scale: Float) {
        currentScale = scale
        listeners.forEach { it.onTextSizeChanged(scale) }
    }
}
