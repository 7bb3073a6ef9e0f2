/*
 * Under Robolectric, checks that the subject-2 screen fills its two lists from data.json. It also
 * checks that WebActivity takes its title and URL from the "name" and "url" extras.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_ui_compose.widget.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun launcherShowsSubjectTwoEntriesFromTheDataFile() {
        // launch(1) taps the 科二 tab.
        val screen = launch(1).screen
        assertTrue(screen.texts().containsAll(listOf("倒车入库", "侧方停车", "坡道定点停车和起步", "直角转弯", "考前练车注意事项")))
        // 10 entries: 2 behind the tabs, 6 of which the grid shows 4, and 2 in the list.
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvList2).adapter!!.itemCount)
    }

    @Test
    fun webActivityShowsItsTitleAndLoadsItsUrl() {
        val intent = Intent().putExtra("name", "倒车入库").putExtra("url", "file:///android_asset/k2.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // WebActivity sets a WebView as its content view, so the WebView is the first child of
        // android.R.id.content.
        val webView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("倒车入库", activity.title)
        // The shadow records the last URL passed to loadUrl. No page is actually loaded.
        assertEquals("file:///android_asset/k2.html", shadowOf(webView).lastLoadedUrl)
    }
}
