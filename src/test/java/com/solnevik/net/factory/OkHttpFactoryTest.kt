package com.solnevik.net.factory

import com.solnevik.core.BaseApp
import com.solnevik.core.utils.DeviceIdProvider
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of the app's interceptor chain, read off the request as it would leave. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class OkHttpFactoryTest {
    private val url = "http://127.0.0.1:9/api/Users/UserInfo?x=1"

    private fun sent(request: Request): Request {
        var out: Request? = null
        OkHttpFactory.createClientBuilder(false).addInterceptor { chain ->
            out = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(request).execute().close()
        return out!!
    }

    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun everyRequestCarriesDeviceParamsAndToken() {
        AccountManager.setCurrentUser(UserInfoModel().apply { userId = "u7"; authToken = "tk_7" })
        val r = sent(Request.Builder().url(url).build())
        assertEquals("Example_Android", r.url.queryParameter("cid"))
        assertEquals(DeviceIdProvider.getDeviceId(), r.url.queryParameter("did"))
        assertEquals(BaseApp.instance.packageName, r.url.queryParameter("pkname"))
        assertEquals(r.url.queryParameter("t")!!.toLong() / 1000, r.url.queryParameter("signtimestamp")!!.toLong())
        assertEquals("", r.url.queryParameter("gaid")) // no advertising id on this machine
        assertEquals("1", r.url.queryParameter("x"))
        assertEquals(listOf("tk_7"), r.headers("token"))
    }

    @Test
    fun jsonPostBodiesAreRewritten() {
        val json = "application/json; charset=UTF-8".toMediaType()
        val good = sent(Request.Builder().url(url).post("""{"a":1}""".toRequestBody(json)).build())
        assertTrue(good.body!!.contentType().toString().startsWith("application/json;versions=1"))
        assertEquals("""{"a":1}""", good.bodyText())
        assertEquals("[1,2]", sent(Request.Builder().url(url).post("[1,2]".toRequestBody(json)).build()).bodyText())
        val form = sent(Request.Builder().url(url).post("k=v".toRequestBody("text/plain".toMediaType())).build())
        assertEquals("k=v", form.bodyText())
    }
}
