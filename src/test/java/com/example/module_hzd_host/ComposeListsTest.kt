/*
 * Checks the three Compose lists: subject 1, subject 4 and the handbook. A member who taps a row
 * gets WebActivity with that entry's page, and a non-member gets only a toast.
 * MemberUtils.isMember is shared static state, so each test sets it first.
 */
package com.example.module_hzd_host

import com.fwlst.lib_base.member.MemberUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComposeListsTest {
    private val subjectOne = listOf("交通信号灯的含义", "道路交通标志分类", "记分规则一览")

    /** The list of [tab] shows [titles]; as a member, a tapped row opens its entry's [page]. */
    private fun assertListOpensPages(tab: Int, titles: List<String>, page: String) {
        MemberUtils.isMember = true
        val screen = launch(tab).screen
        assertEquals(titles, screen.texts())
        screen.assertOpensWeb(titles[1], "file:///android_asset/$page")
    }

    @Test
    fun subjectOneRowsOpenTheirPages() = assertListOpensPages(0, subjectOne, "k1.html")

    @Test
    fun subjectFourRowsOpenTheirPages() = assertListOpensPages(3, listOf("安全文明驾驶常识", "恶劣天气安全驾驶", "事故现场的处置"), "k4.html")

    /**
     * The handbook tab uses position 0, so it expects the same titles and page as subject 1.
     */
    @Test
    fun handbookRowsOpenTheirPages() = assertListOpensPages(5, subjectOne, "k1.html")

    @Test
    fun nonMemberTapOpensNothingAndIsTold() {
        MemberUtils.isMember = false
        // Screens 0, 3 and 5 are tapped in turn, and toasts accumulate within the test. After the
        // tap on the k-th screen (counting from 0), the total is k + 1.
        for ((shown, tab) in listOf(0, 3, 5).withIndex()) {
            val screen = launch(tab).screen
            screen.tap(screen.texts()[0])
            // null means the tap started no activity.
            assertNull(nextStarted())
            assertEquals(shown + 1, ShadowToast.shownToastCount())
        }
        assertEquals("该功能需开通会员后使用", ShadowToast.getTextOfLatestToast())
    }
}
