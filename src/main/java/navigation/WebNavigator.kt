package navigation

import android.content.Context
import android.content.Intent
import com.solnevik.ralrolio.page.web.WebActivity

/** Opens a page in the in-app browser ([WebActivity]) with a title, optionally full screen. */
object WebNavigator {
    fun open(web: WebActivity.Companion, context: Context?, title: String = "", url: String?, fullScreen: Boolean = false) {
        context ?: return
        context.startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra(web.extra_title, title)
            putExtra(web.extra_url, url)
            putExtra(web.extra_hidestatusbar, fullScreen)
        })
    }
}
