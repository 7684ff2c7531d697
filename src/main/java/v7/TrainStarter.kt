package v7

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnevik.ralrolio.event.SwitchHomeTabEvent
import com.solnevik.ralrolio.page.main.MainActivity

/** Starts the day's training: the main screen comes to the front on its home tab. */
object TrainStarter {
    fun start(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        LiveEventBus.get<Any>(SwitchHomeTabEvent::class.java.name).post(SwitchHomeTabEvent("home"))
    }
}
