package com.bytedance.android.libui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the view-binding fragments. The binding lives from onCreateView to onDestroyView and is
 * null outside that span.
 */
abstract class AppBaseFragment<VB : ViewBinding> : Fragment() {

    /** The view's binding, or null while the fragment has no view. */
    var binding: VB? = null
        private set

    /** Inflates the fragment's binding. */
    protected abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Sets up the views. Runs from onViewCreated, so the binding exists and the fragment is not
     * started yet: activity-result launchers may still be registered here.
     */
    protected abstract fun init()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateViewBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
