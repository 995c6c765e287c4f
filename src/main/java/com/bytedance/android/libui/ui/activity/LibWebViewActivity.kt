/*
 * Opened through start, which packs the HTML and the title into the Intent under two private keys.
 * onCreate reads them back, shows the title in the bar, loads the HTML into the WebView and makes
 * the back image finish the activity. A missing extra becomes an empty string, so the screen opens
 * blank instead of failing.
 */
package com.bytedance.android.libui.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.R

/**
 * Shows an HTML text, such as the user agreement, under a title bar with a back button.
 */
class LibWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * Both keys are private, so start is the only shown way to fill these extras.
         */
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_TITLE = "title"

        /** Opens the screen with [content] (HTML text) under [title]. */
        @JvmStatic
        fun start(activity: Activity, content: String, title: String) {
            activity.startActivity(
                Intent(activity, LibWebViewActivity::class.java)
                    .putExtra(EXTRA_CONTENT, content)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_web_view_layout)
        // The !! turns a layout lacking this view into a NullPointerException during onCreate.
        findViewById<ImageView>(R.id.back_img)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_text)!!.text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // A null base URL makes the page load as about:blank, and the text is decoded as UTF-8
        // HTML.
        findViewById<WebView>(R.id.web_view)!!.loadDataWithBaseURL(
            null,
            intent.getStringExtra(EXTRA_CONTENT).orEmpty(),
            "text/html",
            "utf-8",
            null
        )
    }
}
