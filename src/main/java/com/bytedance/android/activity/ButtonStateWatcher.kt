/*
 * Keeps the translate button's background in step with the input field, switching between the
 * disabled and enabled drawables after every edit depending on whether pageTextOne is empty.
 */
package com.bytedance.android.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.bytedance.android.R
import com.bytedance.android.databinding.ActivityFastTranslationBinding

class ButtonStateWatcher(private val binding: ActivityFastTranslationBinding, private val activity: FastTranslationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The field is read from the binding rather than from s, so the result depends only on
     * pageTextOne's current text.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.translateNow.background = if (TextUtils.isEmpty(binding.pageTextOne.text))
            activity.resources.getDrawable(R.mipmap.lib_home_not_btn_bg)
        else
            activity.resources.getDrawable(R.mipmap.lib_home_btn_bg)
    }

}
