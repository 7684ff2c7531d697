package com.solnevik.ralrolio.page.record

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.solnevik.ralrolio.TestBackend
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.page.login.manager.AccountManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.awt.image.BufferedImage
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO

/**
 * The mine tab over the backend stand-in. The machine's zone is set to UTC+14, so that the stand-in's
 * "today" of a request sent with tz=-12 is always an earlier day than the app's today.
 */
object MineTab {
    private val zone = TimeZone.getDefault()

    fun farEast() = TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"))

    fun restoreZone() = TimeZone.setDefault(zone)

    /** A new account, logged in through the app's ApiService. */
    fun signIn(): String {
        TestBackend.start()
        val login = JSONObject().fluentPut("ThreeId", UUID.randomUUID().toString()).fluentPut("NickName", "Ida")
        val user = runBlocking { ApiServiceProvider.getApiService().login(login) }.data!!
        AccountManager.setCurrentUser(user)
        return user.authToken!!
    }

    /** Sends [json] to the stand-in's api [path]; [earlierDay] files it under the stand-in's date at UTC-12. */
    fun call(path: String, json: String, earlierDay: Boolean = false): String {
        val url = TestBackend.start() + "api/" + path + if (earlierDay) "?tz=-12" else ""
        return send(url, json.toByteArray(), "application/json")
    }

    /** Uploads a [width]x[height] png to the stand-in's bucket and records it as the day's photo; returns its url. */
    fun photo(key: String, width: Int, height: Int, earlierDay: Boolean): String {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }
        send(TestBackend.start() + "upload?key=$key&token=${AccountManager.token}", png.toByteArray(), "image/png")
        val url = TestBackend.start() + "files/" + key
        assertTrue(call("Customized/TrainImage", """{"UserTrainImage":"$url"}""", earlierDay).contains("true"))
        return url
    }

    private fun send(url: String, body: ByteArray, type: String) = OkHttpClient().newCall(
        Request.Builder().url(url).header("token", AccountManager.token.orEmpty()).post(body.toRequestBody(type.toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** The mine tab's page in an activity. */
    fun open(): Pair<FragmentActivity, ReportFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ReportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return host to page
    }
}
