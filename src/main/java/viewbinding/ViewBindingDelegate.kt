package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's binding: inflated on first read, which also makes its root the content view.
 */
class ViewBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Activity, VB> {

    var binding: VB? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): VB =
        binding ?: clazz.cast(clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater))!!
            .also {
                binding = it
                thisRef.setContentView(it.root)
            }
}

/**
 * A fragment's binding over the view its onCreateView returned; bound again when the view is
 * recreated.
 */
class ViewBindingDelegate2<VB : ViewBinding>(private val clazz: Class<VB>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, VB> {

    var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = fragment.requireView()
        return binding?.takeIf { it.root === view }
            ?: clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, view))!!.also { binding = it }
    }
}
