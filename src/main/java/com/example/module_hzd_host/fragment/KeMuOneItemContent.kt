/*
 * Renders one row of a lazy list by fetching the NewsItem at an index and passing its image, title
 * and a tap that runs the member gate with its action listener to TabScreen.
 */
package com.example.module_hzd_host.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.module_hzd_host.TabScreen
import com.example.module_hzd_host.bean.NewsItem
import com.fwlst.lib_base.member.MemberUtils

/**
 * Item content of the indexed lazy list: shows the entry at the given index.
 */
class KeMuOneItemContent(private val items: List<NewsItem>, private val fragment: KeMuOneFragment) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, because the list get throws for an index that is out of
        // range.
        val item = items[index]
        TabScreen(
            item.imgUrl,
            item.title,
            { MemberUtils.checkFuncEnableV2(fragment.mContext, "moduleUserFunc1Activity", KeMuOneItemActionListener(item, fragment)) }
        )
    }

}
