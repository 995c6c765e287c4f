package com.bytedance.android

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.bytedance.android.databinding.DialogCreateFolderBinding

/**
 * Asks for a new folder name. Confirm hands the typed text to onConfirm and closes the dialog;
 * cancel only closes it.
 */
class CreateFolderDialog(
    activity: Activity,
    onConfirm: (String) -> Unit
) : Dialog(activity) {

    private val binding = DialogCreateFolderBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.confirmButton.setOnClickListener {
            onConfirm(binding.createFolderText.text.toString())
            dismiss()
        }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
