package com.bytedance.android.libui.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the view-binding screens: onCreate builds the binding with [getVB], makes its root the
 * content view and then runs [init].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** The screen's binding, set in onCreate before [init] runs. */
    lateinit var binding: VB
        protected set

    /** Inflates the screen's binding, typically `XxxBinding.inflate(layoutInflater)`. */
    protected abstract fun getVB(): VB

    /** Sets up the views; runs once the content view is in place. */
    protected abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        init()
    }
}
