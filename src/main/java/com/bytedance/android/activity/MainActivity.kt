/*
 * Main screen. onCreate wires the three tab views to selectTab by index, then shows the home at
 * once when the stored consent flag is true, or leaves that to the agreement popup's callback.
 * selectTab swaps in a new fragment for the chosen tab and recolors every tab, so only the chosen
 * one is purple.
 */
package com.bytedance.android.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.R
import com.bytedance.android.app.ui.AgreementPopup
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool

/**
 * Launcher. Until the user agrees to the policies only the agreement popup shows; then the home
 * with its three tabs (翻译, 拍照, 收藏) appears.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var tabs: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The list order sets the indices that selectTab maps to fragments: 0 translate, 1 photo,
        // 2 favorite.
        tabs = listOf(R.id.tab_translate, R.id.tab_photo, R.id.tab_favorite).map { findViewById(it) }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        // A missing key reads as false, so a first run shows the popup.
        if (SPUtils.getInstance().getBoolean("sp_is_agree_policy")) {
            showHome()
        } else {
            AgreementPopup(this) { showHome() }.show()
        }
    }

    private fun showHome() {
        findViewById<View>(R.id.home_layout).visibility = View.VISIBLE
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        // Any index other than 0 or 1 falls to the tool fragment. A new instance is built on each
        // tap, so tapping the current tab rebuilds it.
        val fragment = when (index) {
            0 -> AuditFragmentHome()
            1 -> AuditFragmentAssistant()
            else -> AuditFragmentTool()
        }
        // commitNow finishes the replace before returning, so the fragment and the tab colors
        // change together.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.purple else R.color.text_hint))
        }
    }
}
