/*
 * Shows a bottom popup offering Google login and turns the account returned by
 * FirebaseAuthActivity into a login request to the app's API. A button click first stores a
 * callback in SignInCallbackHolder and then starts the activity. A non-null account is packed into
 * a JSON body for login, while null just closes the popup. login runs the request on an IO
 * coroutine while a processing dialog covers the host activity. On success it records analytics,
 * stores the user and dismisses; on failure it toasts the server message.
 */
package com.solnevik.ralrolio.page.login.dialog

import com.solnevik.core.utils.ext.toast
import android.content.Context
import android.content.Intent
import com.solnevik.net.helper.ApiFailure
import androidx.lifecycle.lifecycleScope
import config.AppConfig
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.databinding.DialogLoginBinding
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.FirebaseAuthActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.net.helper.ApiResponse
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import signin.SignInCallbackHolder

class LoginDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set before the popup is shown, because it is read once by the launch tracking in onCreate;
     * it is null if never set.
     */
    var trackSource: String? = null

    /**
     * Bound lazily so the lookup happens in onCreate, after the layout from getImplLayoutId is in
     * place.
     */
    private val binding by lazy {
        DialogLoginBinding.bind(popupImplView)
    }

    override fun onCreate() {
        Report.reportEvent("Bind_Pop_IM")
        TDAnalyticsManager.trackUILaunch("绑定弹窗", trackSource)
        binding.tvTitle.text = LanguageHolder.instance.loginDialogTitle
        binding.tvTips.text = LanguageHolder.instance.loginDialogTips
        binding.btnLoginGoogle.onClick {
            // FirebaseAuthActivity reports the Google account back through this callback
            SignInCallbackHolder.callback = {
                if (it != null) {
                    val authId = it.id
                    val name = it.displayName
                    // A missing photo is sent as an empty string rather than null.
                    val photoUrl = it.photoUrl?.toString().orEmpty()
                    login(JSONObject().apply {
                        put("ThreeId", authId)
                        put("NickName", name)
                        put("Icon", photoUrl)
                        put("OpType", "google")
                    })
                } else {
                    // Null means sign-in was cancelled or failed, so the popup closes without
                    // calling the API.
                    dismiss()
                }
            }
            // The callback is stored before this start, because the activity invokes it as soon as
            // its result arrives.
            context.startActivity(Intent(context, FirebaseAuthActivity::class.java))
        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this).show()


    }

    /**
     * Assumes the popup's context is a BaseActivity; the cast throws otherwise.
     */
    private fun login(params: JSONObject) {
        (context as BaseActivity).showProcessingDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                // Exceptions from the call are caught and turned into a response by
                // ApiFailure.toApiResponse, so the coroutine itself does not fail.
                val result = runCatching {
                    ApiServiceProvider.getApiService().login(params)
                }
                val resp: ApiResponse<UserInfoModel>? = if (result.isSuccess) {
                    result.getOrNull()
                } else {
                    result.exceptionOrNull()?.printStackTrace()
                    ApiFailure.toApiResponse(result)
                }
                // A status of 777 calls AppInitializer.onTokenExpired, but only when AppConfig has
                // an instance; the response still flows on to the success check below.
                if (resp != null && resp.status == 777 && AppConfig.instance != null) {
                    AppInitializer.onTokenExpired()
                }
                // A default ApiResponse replaces null, so later code never sees null, and its own
                // isSuccess decides the branch.
                resp ?: ApiResponse()
            }
            // UI work switches to Main because the whole coroutine was launched on IO.
            withContext(Dispatchers.Main) {
                (context as BaseActivity).hideProcessingDialog()
            }
            if (response.isSuccess) {
                Report.reportEvent("Login_Success", "title" to "谷歌")
                TDAnalyticsManager.track("login") {
                    // isNew equal to true selects the new-account label; false or missing data
                    // both count as a returning user.
                    put(
                        "action", if (response.data?.isNew == true) "新建登录"
                        else "老用户登录"
                    )
                    put("login_channel", "谷歌")
                }
                // This runs on the IO dispatcher, so setCurrentUser and refresh are called off the
                // main thread.
                AccountManager.setCurrentUser(response.data)
                AccountManager.refresh()
                withContext(Dispatchers.Main) {
                    dismiss()

                }
            } else {
                withContext(Dispatchers.Main) { response.message.toast() }
            }
        }

    }
}
