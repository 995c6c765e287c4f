/*
 * Home screen where the user types text, picks a target language and opens a fast translation
 * screen, with a list of saved translation records below. init wires the views: a text watcher
 * shows or hides the translate button, the target label starts on Chinese, and a result launcher
 * turns the display name returned by LanguageActivity back into a language code. The label shows
 * the display name and carries the code as a view tag. onResume reloads the saved records from
 * preferences and switches between the list and an empty view. The language table lives in the
 * companion, so every instance shares one list.
 */
package com.bytedance.android.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.bytedance.android.activity.FastTranslationActivity
import com.bytedance.android.activity.LanguageActivity
import com.bytedance.android.adapter.TranslationRecordAdapter
import com.bytedance.android.databinding.FragmentHomeConnectBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.PreferenceHelper
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import org.json.JSONArray
import org.json.JSONObject

class AuditFragmentHome : AppBaseFragment<FragmentHomeConnectBinding>() {
    companion object {
        /**
         * Each pair is a language code and its Chinese display name. Lookups below match either
         * the code (first) or the display name (second).
         */
        private val LANGUAGE_LIST = arrayListOf(
            "zh" to "中文(简体)",
            "zh-Hant" to "中文(繁体)",
            "zh-Hant-hk" to "中文(香港繁体)",
            "zh-Hant-tw" to "中文(台湾繁体)",
            "tn" to "札那语",
            "vi" to "越南语",
            "iu" to "伊努克提图特语",
            "it" to "意大利语",
            "id" to "印尼语",
            "hi" to "印地语",
            "en" to "英语",
            "ho" to "希里莫图语",
            "he" to "希伯来语",
            "es" to "西班牙语",
            "el" to "现代希腊语",
            "uk" to "乌克兰语",
            "ur" to "乌尔都语",
            "tk" to "土库曼语",
            "tr" to "土耳其语",
            "ti" to "提格里尼亚语",
            "ty" to "塔希提语",
            "tl" to "他加禄语",
            "to" to "汤加语",
            "th" to "泰语",
            "ta" to "泰米尔语",
            "te" to "泰卢固语",
            "sl" to "斯洛文尼亚语",
            "sk" to "斯洛伐克语",
            "ss" to "史瓦帝语",
            "eo" to "世界语",
            "sm" to "萨摩亚语",
            "sg" to "桑戈语",
            "st" to "塞索托语",
            "sv" to "瑞典语",
            "ja" to "日语",
            "tw" to "契维语",
            "qu" to "奇楚瓦语",
            "pt" to "葡萄牙语",
            "pa" to "旁遮普语",
            "no" to "挪威语",
            "nb" to "挪威布克莫尔语",
            "nr" to "南恩德贝勒语",
            "my" to "缅甸语",
            "bn" to "孟加拉语",
            "mn" to "蒙古语",
            "mh" to "马绍尔语",
            "mk" to "马其顿语",
            "ml" to "马拉亚拉姆语",
            "mr" to "马拉提语",
            "ms" to "马来语",
            "lu" to "卢巴卡丹加语",
            "ro" to "罗马尼亚语",
            "lt" to "立陶宛语",
            "lv" to "拉脱维亚语",
            "lo" to "老挝语",
            "kj" to "宽亚玛语",
            "hr" to "克罗地亚语",
            "kn" to "坎纳达语",
            "ki" to "基库尤语",
            "cs" to "捷克语",
            "ca" to "加泰隆语",
            "nl" to "荷兰语",
            "ko" to "韩语",
            "ht" to "海地克里奥尔语",
            "gu" to "古吉拉特语",
            "ka" to "格鲁吉亚语",
            "kl" to "格陵兰语",
            "km" to "高棉语",
            "lg" to "干达语",
            "kg" to "刚果语",
            "fi" to "芬兰语",
            "fj" to "斐济语",
            "fr" to "法语",
            "ru" to "俄语",
            "ng" to "恩敦加语",
            "de" to "德语",
            "tt" to "鞑靼语",
            "da" to "丹麦语",
            "ts" to "聪加语",
            "cv" to "楚瓦什语",
            "fa" to "波斯语",
            "bs" to "波斯尼亚语",
            "pl" to "波兰语",
            "bi" to "比斯拉玛语",
            "nd" to "北恩德贝勒语",
            "ba" to "巴什基尔语",
            "bg" to "保加利亚语",
            "az" to "阿塞拜疆语",
            "ar" to "阿拉伯语",
            "af" to "阿非利堪斯语",
            "sq" to "阿尔巴尼亚语",
            "ab" to "阿布哈兹语",
            "os" to "奥塞梯语",
            "ee" to "埃维语",
            "et" to "爱沙尼亚语",
            "ay" to "艾马拉语",
            "lzh" to "中文（文言文）",
            "am" to "阿姆哈拉语",
            "ckb" to "中库尔德语",
            "cy" to "威尔士语",
            "gl" to "加利西亚语",
            "ha" to "豪萨语",
            "hy" to "亚美尼亚语",
            "ig" to "伊博语",
            "kmr" to "北库尔德语",
            "ln" to "林加拉语",
            "nso" to "北索托语",
            "ny" to "齐切瓦语",
            "om" to "奥洛莫语",
            "sn" to "绍纳语",
            "so" to "索马里语",
            "sr" to "塞尔维亚语",
            "sw" to "斯瓦希里语",
            "xh" to "科萨语",
            "yo" to "约鲁巴语",
            "zu" to "祖鲁语",
            "bo" to "藏语",
            "nan" to "闽南语",
            "wuu" to "吴语",
            "yue" to "粤语",
            "cmn" to "西南官话",
            "ug" to "维吾尔语",
            "fuv" to "尼日利亚富拉语",
            "hu" to "匈牙利语",
            "kam" to "坎巴语",
            "luo" to "肯尼亚语",
            "rw" to "基尼阿万达语",
            "umb" to "卢欧语",
            "wo" to "沃洛夫语"
        ).also {
            // Sorted once, when the companion is first loaded, by comparing the pinyin of each
            // display name; lookups elsewhere match by code or by display name, so they
            // do not depend on this order.
            if (it.size > 1) {
                // Each comparison converts both display names to pinyin with a fresh default
                // output format and an empty separator, then compares the strings. For example, 法语
                // gives pinyin starting "fa" and 英语 gives pinyin starting "ying", so 法语 sorts
                // before 英语.
                it.sortWith { o1, o2 ->
                    compareValues(
                        PinyinHelper.toHanYuPinyinString(o1.second, HanyuPinyinOutputFormat().apply { restoreDefault() }, "", false),
                        PinyinHelper.toHanYuPinyinString(
                            o2.second,
                            HanyuPinyinOutputFormat().apply { restoreDefault() },
                            "",
                            false
                        )
                    )
                }
            }
        }

        /**
         * Returns the shared list itself, not a copy, so callers see the sorted order and anything
         * they change is visible to every instance.
         */
        fun getLanguageList():ArrayList<Pair<String,String>>{
            return LANGUAGE_LIST
        }
    }

    /**
     * The translate button is hidden when the text is null, empty or only whitespace. For example,
     * "  " trims to empty and gives GONE, while " a " gives VISIBLE.
     */
    private fun updateEditLayout(text: Editable?) {
        binding?.goToTranslation?.visibility = if (
            text.isNullOrEmpty() ||
            text.toString().trim().isEmpty()
        ) View.GONE else View.VISIBLE
    }

    override fun init() {
        // If the binding is absent, nothing is wired: no listeners, no adapter and no launcher.
        val homeBinding = binding ?: return

        homeBinding.translationText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only afterTextChanged acts, so button visibility is re-evaluated after every edit.
            override fun afterTextChanged(s: Editable?) {
                updateEditLayout(s)
            }
        })
        // Passes the untrimmed input and the target label's display name, not the language code
        // kept in the label's tag.
        homeBinding.goToTranslation.setOnClickListener {
            FastTranslationActivity.start(
                requireActivity(),
                homeBinding.translationText.text.toString(),
                homeBinding.invertedTriangleTextRight.text.toString()
            )
        }
        // The adapter starts empty here; onResume fills it once records exist.
        homeBinding.recyclerView.adapter = TranslationRecordAdapter(requireContext())

        //设置默认翻译语言 为中文
        LANGUAGE_LIST.firstOrNull { it.first == "zh" }?.let {
            // The tag is keyed by the label's own id and holds the code, here "zh". The result
            // handler below updates text and tag together so they stay in step.
            homeBinding.invertedTriangleTextRight.text = it.second
            homeBinding.invertedTriangleTextRight.setTag(homeBinding.invertedTriangleTextRight.id,it.first)
        }

        // Only result code 16 is accepted, the same value sent to LanguageActivity as the
        // "resultCode" extra below. Any other result, such as a plain cancel, leaves the selection
        // unchanged.
        val languageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 16) {
                // The returned extra is a display name, not a code, so it is matched against the
                // second element of each pair. A null or unknown name matches nothing and the
                // current selection stays.
                val selectLanguage = result.data?.getStringExtra("selectLanguage")
                LANGUAGE_LIST.firstOrNull { TextUtils.equals(selectLanguage, it.second) }?.let {
                    // Reads the binding again rather than the captured one, since the callback
                    // runs later. If the binding is gone by then, nothing is updated.
                    binding?.invertedTriangleTextRight?.apply {
                        text = it.second
                        setTag(this.id,it.first)
                    }
                }
            }
        }

        // Tapping the target-language area opens the picker through the launcher, so the choice
        // comes back through the callback above.
        homeBinding.targetTarnslationLayout.setOnClickListener {
            languageLauncher.launch(
                Intent(requireActivity(), LanguageActivity::class.java).putExtra("resultCode",16)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When nothing is stored, the default object holds an empty "jsonArray", which leads to
        // the empty-view branch below.
        val savedData =
            PreferenceHelper.getString(requireContext(), "json_translation_record", "{jsonArray:[]}")
        // The records are whatever array is stored under the "jsonArray" key of the saved object.
        val jsonArray = JSONObject(savedData).getJSONArray("jsonArray") ?: JSONArray()
        // This runs on every resume, so records saved elsewhere appear when the user returns. With
        // zero records, the empty view replaces the list; otherwise the list is shown and the
        // whole array is handed to the adapter.
        when (jsonArray.length()) {
            0 -> {
                binding?.recyclerView?.visibility = View.GONE
                binding?.notData?.visibility = View.VISIBLE
            }
            else -> {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.notData?.visibility = View.GONE
                (binding?.recyclerView?.adapter as TranslationRecordAdapter?)?.updateData(jsonArray)
            }
        }

    }

    /**
     * Supplies the binding that init and onResume read through binding.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeConnectBinding {
        // Inflates without the container, so the layout is not attached to a parent here.
        return FragmentHomeConnectBinding.inflate(inflater)
    }
}
