package androidx.camera.camera2.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import viewbinding.ViewBindingDelegate
import com.solnevik.core.BaseActivity
import com.solnevik.core.BaseFragment

/** 按 [kind] 分派回调的观察者。 */
class g0_2(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as h0_2<Any?>).setValue(value)
            }
            1 -> {
                val activity = target as BaseActivity
                activity.onLoginStateChanged()
            }
            2 -> {
                val fragment = target as BaseFragment<*>
                fragment.onLoginStateChanged()
            }
            else -> {
                val delegate = target as ViewBindingDelegate
                val owner = value as LifecycleOwner?
                // 生命周期所有者为空时丢弃缓存的绑定
                if (owner == null) {
                    delegate.binding = null
                }
            }
        }
    }
}
