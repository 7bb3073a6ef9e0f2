/*
 * As a member, drives the subject 2, 3 and 5 screens and the "more" list. It checks that each tab
 * word and a sample row open the expected activity or page with the expected extras. The last test
 * checks that screens stay usable when the data is missing or malformed.
 */
package com.example.module_hzd_host

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hzd_host.activity.KeMuTwoMoreActivity
import com.example.module_hzd_host.data.Constants
import com.example.module_setting.ModuleSettingWebViewActivity
import com.fwlst.lib_base.member.MemberUtils
import com.itjs.module_itjs_car.activity.ke2.JsJiaKaoK2BiaoZhunActivity
import com.itjs.module_itjs_car.activity.ke2.JsJiaKaoK2LiuChengActivity
import com.itjs.module_itjs_car.activity.ke3.JsJiaKaoK3BiaoZhunActivity
import com.itjs.module_itjs_car.activity.ke3.JsJiaKaoK3LiuChengActivity
import com.itjs.module_itjs_car.activity.ke5.JsKe5CarLogoActivity
import com.itjs.module_itjs_car.activity.ke5.JsKe5FormulasActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val k2 = "file:///android_asset/k2.html"
    private val k3 = "file:///android_asset/k3.html"
    private val k5 = "file:///android_asset/k5.html"

    @Before
    fun becomeMember() {
        // MemberUtils.isMember is shared static state, so it is set before every test.
        MemberUtils.isMember = true
    }

    @Test
    fun subjectTwoTabsAndRowsOpenTheirPages() {
        val screen = launch(1).screen
        // The third argument is the title that the intent carries, which differs from the tapped
        // word "要点".
        screen.assertOpensWeb("要点", k2, "科二考试要点")
        screen.assertOpensWeb("技巧", k2, "科二技巧汇总")
        screen.assertOpens("考试流程", JsJiaKaoK2LiuChengActivity::class.java)
        screen.assertOpens("评判标准", JsJiaKaoK2BiaoZhunActivity::class.java)
        screen.assertOpensWeb("侧方停车", k2)
        screen.assertOpensWeb("考前练车注意事项", k2)
        screen.assertOpens("更多 >", KeMuTwoMoreActivity::class.java)
    }

    @Test
    fun subjectTwoMoreListsEveryEntry() {
        // launch loads data.json into Constants.objString. Without it, the "more" list would read
        // null and show no rows.
        launch(1)
        val more = Robolectric.buildActivity(KeMuTwoMoreActivity::class.java).setup().get()
        val rows = more.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // All ten subject-2 entries, against 4 + 2 on the subject-2 screen.
        assertEquals(10, rows.adapter!!.itemCount)
        // tap finds the row by its title among the RecyclerView's children.
        rows.assertOpensWeb("科二考试要点", k2)
    }

    @Test
    fun subjectThreeTabsAndRowsOpenTheirPages() {
        val screen = launch(2).screen
        // The subject-3 list shows 2 rows.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        screen.assertOpensWeb("要点", k3, "科三考试要点")
        screen.assertOpensWeb("技巧", k3, "科三技巧汇总")
        screen.assertOpens("考试流程", JsJiaKaoK3LiuChengActivity::class.java)
        screen.assertOpens("评判标准", JsJiaKaoK3BiaoZhunActivity::class.java)
        screen.assertOpensWeb("夜间灯光模拟", k3)
    }

    @Test
    fun subjectFiveTabsAndRowsOpenTheirPages() {
        // ARouter keeps the Application of the first test that started it: hand it this test's.
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        val screen = launch(4).screen
        // The subject-5 list shows 3 rows.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        // "须知" goes through ARouter to the setting route that App registers, and the page arrives
        // in the webViewTitle and webViewUrl extras.
        val setting = screen.assertOpens("须知", ModuleSettingWebViewActivity::class.java)
        assertEquals("拿证须知", setting.getStringExtra("webViewTitle"))
        assertEquals(k5, setting.getStringExtra("webViewUrl"))
        screen.assertOpens("车标", JsKe5CarLogoActivity::class.java)
        // Each formula tab maps to a type extra: 公式一 to 2, 公式二 to 0, 公式三 to 1. The default of -1
        // makes a missing extra fail.
        for ((tab, type) in listOf("公式一" to 2, "公式二" to 0, "公式三" to 1)) {
            assertEquals(type, screen.assertOpens(tab, JsKe5FormulasActivity::class.java).getIntExtra("type", -1))
        }
        screen.assertOpensWeb("新手上路注意事项", k5)
    }

    @Test
    fun missingOrNonArraySubjectsLeaveTheScreensUpWithoutRowsAndTheirTabsTappable() {
        val activity = launch(0)
        // null makes newsItems return empty at once. For "[]", getJSONArray throws JSONException
        // because the index is out of range. For an array of numbers, it throws because the
        // element is not an array. Each case gives an empty list.
        for (json in listOf(null, "[]", "[0, 0, 0, 0, 0]")) {
            // The shared text is overwritten here, and the next MainActivity onCreate loads
            // data.json again.
            Constants.objString = json
            // Each screen shows only its tab words: none on the lists, 5, 4 and 5 on subjects 2, 3, 5.
            for ((tab, words) in listOf(0, 5, 4, 0, 5, 0).withIndex()) {
                // showTab builds a new fragment, which reads the broken text again.
                activity.showTab(tab)
                idle()
                assertEquals(words, activity.screen.texts().size)
                // Every word left is tapped. The test passes as long as nothing throws, and the
                // activities those taps start are not checked.
                activity.screen.texts().forEach(activity.screen::tap)
            }
        }
    }
}
