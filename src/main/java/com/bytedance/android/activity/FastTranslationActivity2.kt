/*
 * Result screen that translates the text passed in through TranslateApiClient into the language
 * named in the intent, shows the translation, and appends each result to a history kept in
 * preferences. The target name is mapped to its pair in AuditFragmentHome's language list, and the
 * pair's first element is sent as the language code. The copy and favorite buttons act on the text
 * in pageTextTwo, which stays empty until the callback fills it.
 */
package com.bytedance.android.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import com.bytedance.android.R
import com.bytedance.android.bean.TranslationTextBean
import com.bytedance.android.databinding.ActivityFastTranslation2Binding
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.ClipboardUtil
import com.bytedance.android.libui.utils.PreferenceHelper
import com.bytedance.android.translate.TranslateApiClient
import com.bytedance.android.viewmodel.FolderViewModel
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONArray
import org.json.JSONObject

class FastTranslationActivity2 : BaseActivity<ActivityFastTranslation2Binding>() {
    companion object {
        private const val TARGET_LANGUAGE = "targetTranslationLanguage"
        private const val CURRENT_TEXT = "currentText"
        fun start(context: Activity, currentText: String, targetLanguage: String) {
            val intent = Intent(context, FastTranslationActivity2::class.java)
            intent.putExtra(TARGET_LANGUAGE, targetLanguage)
            intent.putExtra(CURRENT_TEXT, currentText)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<FolderViewModel>()

    override fun getVB(): ActivityFastTranslation2Binding {
        return ActivityFastTranslation2Binding.inflate(layoutInflater)
    }

    private fun translation(currentText: String, languageCode: String) {
        // Each result is appended as "source&translation" to the saved history
        val record = PreferenceHelper.getString(this, "json_translation_record", "{jsonArray:[]}")
        val jsonObject = JSONObject(record)
        var jsonArray = jsonObject.getJSONArray("jsonArray")
        if (jsonArray == null) {
            jsonArray = JSONArray()
        }
        TranslateApiClient.translateText(currentText, languageCode, object :
            TranslateApiClient.TranslationCallback {
            override fun onTextResult(result: TranslationTextBean?) {
                // A callback that arrives after the screen has begun finishing is dropped, so no
                // view or preference is touched.
                if (isFinishing) {
                    return
                }
                // Posting here makes setText and the save run on the UI thread, whichever thread
                // the client calls back on.
                runOnUiThread {
                    if (result != null) {
                        // Only the first entry of translationList is used.
                        val translationText = result.translationList.first()
                        binding.pageTextTwo.setText(translationText.translation)
                        // The array read before the request is extended, and the whole object is
                        // written back. For example, "hi" translated to "hola" adds the entry
                        // "hi&hola".
                        jsonArray.put("${currentText}&${translationText.translation}")
                        val json = JSONObject()
                        json.put("jsonArray", jsonArray)
                        PreferenceHelper.putString(this@FastTranslationActivity2, "json_translation_record", json.toString())
                    } else {
                        Toast.makeText(this@FastTranslationActivity2, "翻译失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun init() {
        ImmersionBar.with(this).init()
        // The name must match the second element of some pair in the language list, or first below
        // throws NoSuchElementException.
        val targetLanguage = intent.getStringExtra(TARGET_LANGUAGE)
        val text = intent.getStringExtra(CURRENT_TEXT).orEmpty()
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.pageTextOne.text = text
        with(AuditFragmentHome.getLanguageList().first { TextUtils.equals(targetLanguage, it.second) }) {
            // this.first is the language code passed to the translator.
            translation(text, this.first)
            binding.pageCopyOne.setOnClickListener {
                // Copies whatever pageTextTwo shows, which is empty before the result arrives.
                ClipboardUtil.with(this@FastTranslationActivity2).copy(binding.pageTextTwo.text.toString())
                Toast.makeText(this@FastTranslationActivity2, "已复制", Toast.LENGTH_SHORT).show()
            }
            binding.collectionLayout.setOnClickListener {
                // Nothing is saved before the translation shows, and a shown one is saved once.
                if (binding.pageTextTwo.text.isNullOrEmpty() || binding.collectionText.text.toString() == "已收藏") {
                    return@setOnClickListener
                }
                binding.collectionImg.background = resources.getDrawable(R.mipmap.translation_bookmarked_ic)
                binding.collectionText.text = "已收藏"
                // Stores the source text from the intent together with the translation currently
                // shown.
                viewModel.addFavorite(text, binding.pageTextTwo.text.toString())
            }
        }
    }
}
