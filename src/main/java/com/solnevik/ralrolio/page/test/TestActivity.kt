/*
 * A debug screen of buttons that open other screens or flip developer switches. Every handler is
 * attached once in initView. The two switch buttons compute their label from the current setting
 * at setup, then compute it again the same way after each click.
 */
package com.solnevik.ralrolio.page.test

import com.solnevik.core.utils.ext.toast
import android.content.Intent
import android.util.Log
import com.solnevik.core.BaseActivity
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityTestBinding
import com.solnevik.ralrolio.page.camera.ObtainFacePhotoActivity
import com.solnevik.ralrolio.page.detect.activity.InviteDetectActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewext.ViewUtils
import viewbinding.ViewBindingDelegate
import photo.PhotoResultHolder

class TestActivity : BaseActivity(){

    private val binding:ActivityTestBinding by ViewBindingDelegate(ActivityTestBinding::class.java)

    override fun initView() {
        binding.run {
            // The photo result callback is assigned before the capture screen starts. It only logs
            // the path, and the safe call logs null when no result object comes back.
            btnTakeFacePhoto.onClick {
                TDAnalyticsManager.trackUIClick("拍照检测页", null)
                PhotoResultHolder.callback = {
                    Log.e("devtag","path->"+it?.path)
                }
                activityContext.startActivity(Intent(activityContext, ObtainFacePhotoActivity::class.java))
            }
            btnVip.onClick {
                startActivity(Intent(this@TestActivity,VipActivity::class.java))
            }
            btnInvite.onClick {
                InviteDetectActivity.launch(activityContext,"测试页面",false)
            }
            // The label mirrors the in-memory ViewUtils.forceVipMode flag. The click handler flips
            // the flag and then repeats this same expression, so the label always shows the value
            // after the flip.
            btnSetVip.text = if(ViewUtils.forceVipMode) "强制会员模式-开" else "强制会员模式-关"
            btnSetVip.onClick {
                ViewUtils.forceVipMode = !ViewUtils.forceVipMode
                btnSetVip.text = if(ViewUtils.forceVipMode) "强制会员模式-开" else "强制会员模式-关"
                // Reloads the current user (and its membership) from the server; the flag itself
                // makes no one a member.
                AccountManager.refreshAsync()
            }
            // A missing isDebugModel preference reads as false, so a fresh install shows the
            // second label until the button is pressed.
            btnTestApi.text = if(AppPrefs.getBoolean("isDebugModel",false)) "APP环境-测试环境" else "APP环境-正式环境"
            btnTestApi.onClick {
                // This flips the stored boolean. Note that AppPrefs.put takes the value first and
                // the key second. The label below is read back from the prefs rather than from a
                // local value.
                AppPrefs.put(!AppPrefs.getBoolean("isDebugModel",false),"isDebugModel")
                btnTestApi.text = if(AppPrefs.getBoolean("isDebugModel",false)) "APP环境-测试环境" else "APP环境-正式环境"
                "已切换，需要彻底重启app生效".toast()
            }
            btnLocalurl.onClick {
                WebActivity.start(this@TestActivity,null,"http://203.0.113.10:4399/yoga_video_detail/#/?nonavbar=1&id=1",false,true)
            }
        }
    }

}
