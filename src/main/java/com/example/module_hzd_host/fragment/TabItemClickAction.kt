package com.example.module_hzd_host.fragment

import com.example.module_hzd_host.bean.NewsItem
import com.fwlst.lib_base.member.MemberUtils

/**
 * The tap on a handbook row: runs the member gate with OpenWebAction for that row's item.
 */
class TabItemClickAction(private val fragment: BaoDianSubFragment, private val item: NewsItem) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(fragment.mContext, "moduleUserFunc1Activity", OpenWebAction(item, fragment))
    }
}
