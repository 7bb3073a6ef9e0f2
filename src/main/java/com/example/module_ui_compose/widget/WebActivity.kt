package com.example.module_ui_compose.widget

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * Shows the "name" extra as its title and loads the "url" extra.
 */
class WebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("name")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url").orEmpty()) })
    }
}
