/*
 * Implements MemberUtils.ActionInterface so that actionListener puts the news item's title and
 * htmlUrl into a Bundle under "name" and "url" and opens WebActivity through the fragment.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.member.MemberUtils

internal class OpenWebAction(private val item: NewsItem, private val fragment: BaoDianSubFragment) : MemberUtils.ActionInterface {
    override fun actionListener() {
        val bundle = Bundle()
        bundle.putString("name", item.title)
        bundle.putString("url", item.htmlUrl)
        fragment.navigateToWithBundle(WebActivity::class.java, bundle)
    }
}
