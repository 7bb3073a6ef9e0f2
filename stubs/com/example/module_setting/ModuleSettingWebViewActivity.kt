/*
 * Stand-in for the setting module's web page, which is outside this project, and for the ARouter
 * route group that its build would generate: shows "webViewTitle" and loads "webViewUrl".
 */
package com.example.module_setting

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

class ModuleSettingWebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("webViewTitle")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("webViewUrl").orEmpty()) })
    }
}

class SettingRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        val path = "/setting/route/ModuleSettingWebViewActivity"
        atlas[path] = RouteMeta.build(RouteType.ACTIVITY, ModuleSettingWebViewActivity::class.java, path, "setting", -1, Int.MIN_VALUE)
    }
}
