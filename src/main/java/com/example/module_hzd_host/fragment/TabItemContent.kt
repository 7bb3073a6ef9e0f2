/*
 * Draws one row of an indexed lazy list by looking up the NewsItem at the given index and passing
 * its image, title and a TabItemClickAction bound to the fragment and item to TabScreen.
 * Per-parameter change bits in the Composer let an unchanged row be skipped, and trace events
 * bracket the work only while a trace is running.
 */
package com.example.module_hzd_host.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.example.module_hzd_host.TabScreen
import com.example.module_hzd_host.bean.NewsItem

class TabItemContent(internal val items: List<NewsItem>, internal val fragment: BaoDianSubFragment) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C183@8439L26:LazyDsl.kt#428nma")
        var dirty = changed
        // Bits 0xe describe the scope, and zero means its state is unknown, so the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index uses bits 0x70 the same way, with 32 for changed and 16 for same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            // List.get throws IndexOutOfBoundsException for an index outside items.
            val item = items.get(index)
            composer.startReplaceableGroup(822371682)
            TabScreen(item.imgUrl, item.title, TabItemClickAction(fragment, item), composer, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
