package com.solnevik.ralrolio.page.find

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solnevik.ralrolio.BackendTest
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.idleUntil
import com.solnevik.ralrolio.nextStarted
import com.solnevik.ralrolio.page.web.CommonWebView
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.ralrolio.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindFragmentTest : BackendTest() {

    private fun textView(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** The discover sections arrive from the server; a tapped item opens its page in the in-app browser. */
    @Test
    fun aDiscoverItemOpensItsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FindFragment()).commitNow()
        val root = host.findViewById<View>(android.R.id.content)!!
        val banner = mapOf("Morning routine" to 11, "Evening routine" to 12)
        assertTrue(idleUntil { visibleTexts(root).any { it in banner } })

        val name = visibleTexts(root).first { it in banner }
        (textView(root, name)!!.parent as View).findViewById<View>(R.id.ivCover)!!.performClick()
        val next = nextStarted(host)!!
        assertEquals(WebActivity::class.java.name, next.component?.className)
        val url = TestBackend.start() + "web/find/${banner[name]}.html"
        assertEquals(url, next.getStringExtra(WebActivity.extra_url))

        val web = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        val page = web.findViewById<ViewGroup>(R.id.web_container)!!.getChildAt(0) as CommonWebView
        assertEquals(url, shadowOf(page).lastLoadedUrl)
    }

    /** Each section style (horizontal row, single image, two-image grid, default grid) shows its items. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun sectionsOfEachStyleShow() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FindFragment()).commitNow()
        val root = host.findViewById<View>(android.R.id.content)!!
        val expected = listOf("Skin knowledge", "Routines", "Jaw routine", "Guides", "Massage guide", "Featured", "Glow week", "Calm week")
        idleUntil { visibleTexts(root).containsAll(expected) }
        assertEquals(visibleTexts(root).toString(), expected, expected.filter { it in visibleTexts(root) })
    }
}
