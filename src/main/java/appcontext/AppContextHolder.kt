package appcontext

import android.content.Context
import com.solnevik.core.BaseApp

/** The application context, for code that has no context of its own. */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = BaseApp.instance
}

fun BaseApp.Companion.inst(): Context = instance
