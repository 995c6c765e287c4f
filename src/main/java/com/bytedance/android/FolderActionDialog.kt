package com.bytedance.android

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.bytedance.android.databinding.DialogDeleteFolderBinding

/**
 * Confirms deleting a folder. Confirm runs listener and closes the dialog; cancel only closes it.
 */
class FolderActionDialog(
    activity: Activity,
    listener: () -> Unit
) : Dialog(activity) {

    private val binding = DialogDeleteFolderBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.confirmButton.setOnClickListener {
            listener()
            dismiss()
        }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
