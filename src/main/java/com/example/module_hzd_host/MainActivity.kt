/*
 * Reads the bundled data.json into Constants.objString, builds one tab view per entry of tabs in
 * the tabs row, and shows one fragment at a time in the screen container. A tap on a tab calls
 * showTab, which recolours the row and replaces the fragment with a new one from that tab's
 * factory, so no screen keeps its state across a switch. The shown index is kept in current and
 * saved under "tab", so a recreated activity reopens the same tab.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.module_hzd_host.data.Constants
import com.example.module_hzd_host.fragment.BaoDianSubFragment
import com.example.module_hzd_host.fragment.KeMuFiveFragment
import com.example.module_hzd_host.fragment.KeMuFourFragment
import com.example.module_hzd_host.fragment.KeMuOneFragment
import com.example.module_hzd_host.fragment.KeMuThreeFragment
import com.example.module_hzd_host.fragment.KeMuTwoFragment

/**
 * The launcher: loads the data file into Constants.objString, then shows one screen at a time
 * under a row of tabs.
 */
class MainActivity : FragmentActivity() {
    /**
     * Each entry's index is both the tab's child index in the tabs row and the index that showTab
     * takes, so the order here sets both. Each factory builds a new fragment on every call. The
     * handbook entry passes position 0, so it reads the same array as 科一.
     */
    private val tabs = listOf<Pair<String, () -> Fragment>>(
        "科一" to ::KeMuOneFragment,
        "科二" to ::KeMuTwoFragment,
        "科三" to ::KeMuThreeFragment,
        "科四" to ::KeMuFourFragment,
        "科五" to ::KeMuFiveFragment,
        "宝典" to { BaoDianSubFragment().apply { arguments = bundleOf(BaoDianSubFragment.POSITION to 0) } },
    )

    /**
     * Index of the shown tab; onSaveInstanceState writes it out.
     */
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so any fragment that super restores finds the text
        // already loaded when it calls Constants.newsItems.
        Constants.objString = assets.open("data.json").bufferedReader().use { it.readText() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabRow = findViewById<LinearLayout>(R.id.tabs)
        tabs.forEachIndexed { index, (name, _) ->
            val tab = TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setOnClickListener { showTab(index) }
            }
            // A width of 0 with weight 1 splits the row equally among the six tabs.
            tabRow.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // With no saved state this opens tab 0. After recreation it opens the saved tab, and
        // showTab replaces any restored fragment with a new one.
        showTab(savedInstanceState?.getInt("tab") ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", current)
    }

    /** Shows the screen of tab [index] and marks its tab. */
    fun showTab(index: Int) {
        // Recorded first, so a state save that follows keeps this tab.
        current = index
        val tabRow = findViewById<LinearLayout>(R.id.tabs)
        for (i in tabs.indices) {
            (tabRow.getChildAt(i) as TextView).setTextColor(if (i == index) getColor(R.color.tab) else Color.GRAY)
        }
        // commitNow runs the replacement at once, so the new screen's view exists when showTab
        // returns. The tests rely on this when they read activity.screen straight after a switch.
        supportFragmentManager.beginTransaction().replace(R.id.screen, tabs[index].second()).commitNow()
    }
}
