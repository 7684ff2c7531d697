package com.solnevik.ralrolio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun numbersTheCodeWritesAreKept() {
        assertEquals(0x7f0901cc, R.id.iv_icon)
        assertEquals(0x7f0c0079, R.layout.fragment_record)
        assertEquals(0x7f06005e, R.color.image_show_placeholder)
        assertEquals(0x7f08019d, R.drawable.bg_bubble_needs_more_work)
        assertEquals(0x7f0e00df, R.mipmap.ic_round_placeholder)
        assertEquals(0x7f1100fb, R.string.tag_skin_flake_offset)
        assertEquals(0x7f0401d5, R.styleable.attrsDozen[R.styleable.attrsDozen_dashboard_animated])
        assertEquals(com.zenvarex.cyclone.R.id.tv_load_retry, R.id.tv_load_retry)
    }

    /** Every compiled binding class binds the layout it inflates: a missing view or a wrong type fails here. */
    @Test
    fun everyBindingBindsItsLayout() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("com/solnevik/ralrolio/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }
        assertTrue(names.size > 50)
        for (name in names) {
            val type = Class.forName("com.solnevik.ralrolio.databinding." + name.removeSuffix(".class"))
            val binding = try {
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: NoSuchMethodException) {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
            }
            assertTrue(name, type.isInstance(binding))
        }
    }
}
