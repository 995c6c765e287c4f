package com.bytedance.android.libui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.bytedance.android.R

/**
 * Explains why a permission is needed before it is asked for. "确定" dismisses the dialog and
 * runs [onConfirm]; "取消" only dismisses it.
 */
class PermissionDialog(
    context: Context,
    title: String,
    message: String,
    private val onConfirm: () -> Unit
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.lib_permission_dialog)
        findViewById<TextView>(R.id.tv_title)!!.text = title
        findViewById<TextView>(R.id.tv_message)!!.text = message
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
