/*
 * Opens WebActivity for one NewsItem, passing its title as "name" and its htmlUrl as "url", by
 * using the given KeMuFourFragment's navigateToWithBundle.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import com.example.module_hzd_host.bean.NewsItem
import com.example.module_ui_compose.widget.WebActivity
import com.fwlst.lib_base.member.MemberUtils

class KeMuFourItemActionListener(
    private val item: NewsItem,
    private val fragment: KeMuFourFragment
) :
    MemberUtils.ActionInterface {
    /**
     * A new Bundle is built on each call, so repeated taps each send a fresh copy of the item's
     * fields.
     */
    override fun actionListener() {
        val bundle = Bundle()
        bundle.putString("name", item.title)
        bundle.putString("url", item.htmlUrl)
        fragment.navigateToWithBundle(WebActivity::class.java, bundle)
    }
}
