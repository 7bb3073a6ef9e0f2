/*
 * Helpers of the tests and StartApp: start the launcher on a tab, read a screen's texts and tap
 * what shows a text, in Views and Compose alike.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.module_ui_compose.widget.WebActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the launcher and shows the screen of tab [tab] (0 is 科一). */
fun launch(tab: Int): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<ViewGroup>(R.id.tabs).getChildAt(tab).performClick()
    idle()
    return activity
}

val MainActivity.screen: View get() = supportFragmentManager.findFragmentById(R.id.screen)!!.requireView()

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

private fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }

private fun SemanticsNode.texts() = tree().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

private fun ComposeView.root() = (getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

private fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup && this !is ComposeView) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** Every text the screen shows, in order, Compose text included. */
fun View.texts(): List<String> = tree().flatMap {
    when (it) {
        is ComposeView -> it.root().texts()
        is TextView -> listOf(it.text.toString())
        else -> emptyList()
    }
}

/** Taps the innermost tappable thing that shows [text]. */
fun View.tap(text: String) {
    val view = tree().last { (it.isClickable || it is ComposeView) && text in it.texts() }
    if (view is ComposeView) {
        view.root().tree().last { SemanticsActions.OnClick in it.config && text in it.texts() }.config[SemanticsActions.OnClick].action!!()
    } else {
        view.performClick()
    }
    idle()
}

/** Taps [text] and asserts that this started [activity]; returns the intent that started it. */
fun View.assertOpens(text: String, activity: Class<*>): Intent {
    tap(text)
    val intent = nextStarted()!!
    assertEquals(activity.name, intent.component!!.className)
    return intent
}

/** Taps [text] and asserts that this opened WebActivity on the entry [title] and its page [url]. */
fun View.assertOpensWeb(text: String, url: String, title: String = text) {
    val intent = assertOpens(text, WebActivity::class.java)
    assertEquals(title, intent.getStringExtra("name"))
    assertEquals(url, intent.getStringExtra("url"))
}
