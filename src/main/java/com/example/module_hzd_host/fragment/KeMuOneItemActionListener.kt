/*
 * Opens WebActivity for one NewsItem, passing its title as "name" and its htmlUrl as "url",
 * through the given KeMuOneFragment's navigateToWithBundle.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.member.MemberUtils

class KeMuOneItemActionListener(
    private val item: NewsItem,
    private val fragment: KeMuOneFragment
) :
    MemberUtils.ActionInterface {
    /**
     * Each call fills a fresh Bundle, so the extras always match the item this listener was
     * created with.
     */
    override fun actionListener() {
        val bundle = Bundle()
        bundle.putString("name", item.title)
        bundle.putString("url", item.htmlUrl)
        fragment.navigateToWithBundle(WebActivity::class.java, bundle)
    }
}
