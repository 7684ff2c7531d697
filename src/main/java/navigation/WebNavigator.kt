package navigation

import android.content.Context
import com.solnevik.ralrolio.page.web.WebActivity

/** Opens a page in the in-app browser ([WebActivity]) with a title, optionally full screen. */
object WebNavigator {
    fun open(web: WebActivity.Companion, context: Context?, title: String = "", url: String?, fullScreen: Boolean = false) {
        web.start(context ?: return, title, url, isHideStatusBar = fullScreen)
    }
}
