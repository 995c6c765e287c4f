/*
 * Lets the user pick a translation language and returns its name to the caller. Languages from
 * AuditFragmentHome.getLanguageList are grouped by the initial of their pinyin, and a fixed set of
 * common ones is put in front. The result is flattened into one mixed list for LanguageAdapter. A
 * tap sends back the caller's request code as the result code, with the chosen name under
 * "selectLanguage".
 */
package com.bytedance.android.activity

import android.app.Activity
import android.content.Intent
import com.bytedance.android.adapter.LanguageAdapter
import com.bytedance.android.databinding.LibActLanguageLayoutBinding
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat

class LanguageActivity : BaseActivity<LibActLanguageLayoutBinding>() {

    companion object {

        /**
         * 传递对应语言请求码
         */
        fun launch(context: Activity, requestCode: Int) {
            val intent = Intent(context, LanguageActivity::class.java)
            intent.putExtra("resultCode", requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getVB(): LibActLanguageLayoutBinding {
        return LibActLanguageLayoutBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        val languageList = AuditFragmentHome.getLanguageList()
        // Groups languages by the first character of the pinyin of each name.
        // mutableMapOf keeps insertion order, so groups appear in the order first met.
        val groups = mutableMapOf<String, MutableList<Pair<String, String>>>()
        languageList.forEach {
            val format = HanyuPinyinOutputFormat()
            format.restoreDefault()
            val pinyin: String = PinyinHelper.toHanYuPinyinString(it.second, format, "", false)
            // Each name must give non-empty pinyin, since substring(0, 1) needs one character. For
            // example, "英语" starts with "y" and joins group "y".
            val initial = pinyin.substring(0, 1)
            if (initial !in groups) {
                groups[initial] = mutableListOf()
            }
            groups[initial]?.add(it)
        }
        // Holds, in order, the optional list of top entries, then for each group its String
        // initial followed by its list of pairs.
        val language = arrayListOf<Any>()
        val top =
            AuditFragmentHome.getLanguageList().filter { it.second in arrayOf("中文(简体)", "英语", "韩语", "日语") }
        if (top.isNotEmpty()) {
            language.add(top)
        }

        groups.forEach {
            //1.标头
            language.add(it.key)
            //2.内容
            language.add(it.value)
        }

        binding.backImg.setOnClickListener { finish() }
        binding.recyclerView.adapter =
            LanguageAdapter(context = this) {
                setResult(intent.getIntExtra("resultCode", -1),
                    Intent().putExtra("selectLanguage", it.second))
                finish()
            }
        (binding.recyclerView.adapter as LanguageAdapter).updateData(language)
    }
}
