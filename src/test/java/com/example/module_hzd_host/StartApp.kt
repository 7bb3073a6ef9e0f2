/*
 * The README's start: launches the app under Robolectric, shows each tab in turn and prints what
 * each screen shows. Run with: mvn -q test -Dtest=StartApp
 */
package com.example.module_hzd_host

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<ViewGroup>(R.id.tabs)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            idle()
            println("== ${(tabs.getChildAt(i) as TextView).text}: ${activity.screen.texts().joinToString(" | ")}")
        }
    }
}
