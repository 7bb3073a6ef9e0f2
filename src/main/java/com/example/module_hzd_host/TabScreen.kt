/*
 * Draws one list row in Compose: a rounded, centre-cropped picture loaded by Glide into a platform
 * ImageView, then the title, with the whole row clickable. The second overload lets code that is
 * not composable emit the same row. It calls the composable lambda directly with a Composer and a
 * changed mask.
 */
package com.example.module_hzd_host

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.example.module_hzd_host.fragment.TabItemClickAction
import com.example.module_ui_compose.widget.GlideRoundTransform

/**
 * One tappable row of a subject list: the entry's picture and its title.
 */
@Composable
fun TabScreen(newsImage: String, title: String, onItemClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The factory creates the ImageView. This update block sets its scaling and starts the
        // Glide load with 5 dp rounded corners.
        AndroidView(::ImageView, Modifier.size(96.dp, 64.dp)) {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(it).load(newsImage).transform(GlideRoundTransform(it.context, 5)).into(it)
        }
        BasicText(title, Modifier.padding(start = 8.dp))
    }
}

/**
 * The same row, called with an explicit Composer from non-composable code such as TabItemContent.
 */
@Suppress("UNCHECKED_CAST")
fun TabScreen(newsImage: String, title: String, onItemClick: TabItemClickAction, composer: Composer, changed: Int) {
    // At runtime a @Composable () -> Unit lambda is called as a function of (Composer, Int). The
    // cast calls it that way and passes on the caller's composer and changed bits.
    val content: @Composable () -> Unit = { TabScreen(newsImage, title, onItemClick) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
