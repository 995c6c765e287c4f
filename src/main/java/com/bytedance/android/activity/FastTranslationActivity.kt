/*
 * Input screen for a quick translation, opened with source text and a target-language name, both
 * of which it shows and then passes to FastTranslationActivity2 when the button is tapped. The
 * chosen language is held as a view tag on invertedTriangleTextRight. The tag is set in init and
 * replaced in onActivityResult when LanguageActivity returns result code 16, and the click handler
 * reads that tag rather than the label. ButtonStateWatcher keeps the button's background matching
 * whether the input is empty.
 */
package com.bytedance.android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.bytedance.android.R
import com.bytedance.android.databinding.ActivityFastTranslationBinding
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class FastTranslationActivity  : BaseActivity<ActivityFastTranslationBinding>() {
    companion object {
        private const val TARGET_LANGUAGE = "targetTranslationLanguage"
        private const val CURRENT_TEXT = "currentText"
        /**
         * targetLanguage must equal the second element of some pair from getLanguageList(). Otherwise
         * first() in init throws NoSuchElementException, including when the extra is missing.
         */
        fun start(context: Activity, currentText: String, targetLanguage: String) {
            val intent = Intent(context, FastTranslationActivity::class.java)
            intent.putExtra(TARGET_LANGUAGE, targetLanguage)
            intent.putExtra(CURRENT_TEXT, currentText)
            context.startActivity(intent)
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun init() {
        ImmersionBar.with(this).init()
        val targetLanguage = intent.getStringExtra(TARGET_LANGUAGE)
        // A missing text extra becomes an empty string, so the field starts empty and the button
        // starts with the disabled background.
        val text = intent.getStringExtra(CURRENT_TEXT).orEmpty()
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.pageTextOne.setText(text)
        binding.invertedTriangleTextRight.text = targetLanguage
        val languageView = binding.invertedTriangleTextRight
        // Finds the pair whose second element equals the target name; inside the block, this is
        // that pair.
        with(AuditFragmentHome.getLanguageList().first { TextUtils.equals(targetLanguage, it.second) }) {
            languageView.setTag(languageView.id, this.second)
            // The initial background is set here because the watcher is attached afterwards and
            // only reacts to later edits.
            binding.translateNow.background = if (TextUtils.isEmpty(binding.pageTextOne.text))
                resources.getDrawable(R.mipmap.lib_home_not_btn_bg)
            else
                resources.getDrawable(R.mipmap.lib_home_btn_bg)
            binding.pageTextOne.addTextChangedListener(ButtonStateWatcher(binding, this@FastTranslationActivity))
            binding.targetLanguageBtn.setOnClickListener {
                // 16 is passed as the request code, but onActivityResult compares the result code
                // against 16.
                LanguageActivity.launch(this@FastTranslationActivity, 16)
            }
            binding.translateNow.setOnClickListener {
                if (TextUtils.isEmpty(binding.pageTextOne.text)) {
                    return@setOnClickListener
                }
                val text = binding.pageTextOne.text.toString()
                // Reading the tag means that a language chosen later in onActivityResult is the
                // one that gets sent.
                val targetLanguage = binding.invertedTriangleTextRight.getTag(binding.invertedTriangleTextRight.id) as String
                FastTranslationActivity2.start(this@FastTranslationActivity, text, targetLanguage)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only result code 16 is handled; the request code is never checked.
        if (resultCode == 16) {
            val selectLanguage = intent?.getStringExtra("selectLanguage")
            val languages = AuditFragmentHome.getLanguageList()
            val pair = languages.first { TextUtils.equals(selectLanguage, it.second) }
            val languageView = binding.invertedTriangleTextRight
            // The label and tag are rewritten only when the selected name differs from the one
            // already shown.
            if (!TextUtils.equals(languageView.text, pair.second)) {
                languageView.text = pair.second
                languageView.setTag(languageView.id, pair.second)
            }
        }
    }

    override fun getVB(): ActivityFastTranslationBinding {
        return ActivityFastTranslationBinding.inflate(layoutInflater)
    }
}
