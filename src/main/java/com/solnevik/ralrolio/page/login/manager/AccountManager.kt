/*
 * Keeps the signed-in user's profile in memory and stores it as JSON under "userinfo" in AppPrefs.
 * setCurrentUser is the only code that writes it: it updates the field, syncs ThinkingData login
 * and user properties when that SDK is initialized, copies name, age and gender into
 * UserPreferences, saves, and posts to userInfoLiveData. refresh fetches user and member info,
 * merges them, posts to userInfoWithMemberLiveData and then hands the result to setCurrentUser.
 * The login, membership and binding checks all read the cached user.
 */
package com.solnevik.ralrolio.page.login.manager

import androidx.lifecycle.MutableLiveData
import cn.thinkingdata.analytics.TDAnalytics
import com.alibaba.fastjson.JSON
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.api.ApiServiceProvider
import com.solnevik.ralrolio.init.AppInitializer
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.net.helper.apiCallToResponse
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewext.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountManager {
    val userInfoLiveData = MutableLiveData<UserInfoModel>()

    val userInfoWithMemberLiveData = MutableLiveData<UserInfoModel>()


    /**
     * Restored from the JSON saved under "userinfo" when the object is first initialized.
     */
    var currentUser: UserInfoModel? = JSON.parseObject(
        AppPrefs.getString(
            "userinfo",
            null
        ), UserInfoModel::class.java
    )
        get() {
            return field
        }
        private set // written through setCurrentUser (same JVM name)

    /** The signed-in user's session token, sent with every request; null when logged out. */
    val token: String?
        get() = currentUser?.authToken

    /**
     * Gives "" rather than null when no user is cached, so callers always get a non-null id.
     */
    fun getCurrentUserId(): String {
        return currentUser?.userId ?: ""
    }

    /**
     * Returns false while logged out, even if a threeId value is present; otherwise returns true
     * only for a non-empty threeId.
     */
    fun isThreeIdBound(): Boolean {
        if (!isLoggedIn()) return false;
        return !currentUser?.threeId.isNullOrEmpty();
    }

    /**
     * 当前登录状态
     */
    fun isLoggedIn(): Boolean {
        return !currentUser?.userId.isNullOrEmpty() || !currentUser?.userId.isNullOrEmpty()
    }

    /**
     * ViewUtils.forceMember overrides the cached state, and a missing memberInfo counts as not a
     * member.
     */
    fun isMember(): Boolean {
        if (ViewUtils.forceMember) {
            return true
        }

        return currentUser?.memberInfo?.isMember == true
    }

    /**
     * Each call creates a new IO scope that is not tied to any lifecycle, so the callback runs on
     * an IO thread with refresh's result.
     */
    fun refreshAsync(callback: ((Boolean) -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = refresh()
            callback?.invoke(result)
        }
    }

    fun setCurrentUser(user: UserInfoModel?) {
        currentUser = user

        if (user == null) {
            if (TDAnalyticsManager.isInitialized) {
                TDAnalyticsManager.updateSuperProperties()
                TDAnalytics.logout()
            }
        } else {
            if (TDAnalyticsManager.isInitialized) {
                TDAnalyticsManager.updateSuperProperties()
                TDAnalytics.login(user!!.userId)
            }

            // A missing nickName or gender is stored as the logged-out default.
            UserPreferences.customizeName = user!!.nickName ?: ""
            UserPreferences.customizeAge = user!!.intAge
            UserPreferences.customizeGender = user!!.gender ?: "unknown"
        }

        //保存数据
        AppPrefs.put(
            JSON.toJSONString(user),
            "userinfo"
        )

        // postValue delivers later on the main thread, so observers may see only the latest of
        // several quick updates.
        userInfoLiveData.postValue(user)


        // With no provider or an empty map, the analytics user profile is deleted; otherwise each
        // entry is routed by key to setOnce, set or add, and other keys are ignored. runCatching
        // swallows any failure here.
        if (TDAnalyticsManager.isInitialized) {
            TDAnalyticsManager.updateSuperProperties()
            kotlin.runCatching {
                val properties = if (TDAnalyticsManager.userPropertiesProvider != null) {
                    AppInitializer.buildSuperProperties()
                } else {
                    null
                }
                if (properties.isNullOrEmpty()) {
                    TDAnalytics.userDelete()
                } else {
                    properties.forEach {
                        when (it.key) {
                            "userSetOnce" -> TDAnalytics.userSetOnce(it.value)
                            "userSet" -> TDAnalytics.userSet(it.value)
                            "userAdd" -> TDAnalytics.userAdd(it.value)
                        }
                    }
                }
            }
        }

        currentUser?.authToken
    }

    /**
     * The two requests run one after the other and both must succeed. For example, if user info
     * succeeds but member info fails, it returns false, posts nothing and leaves the cached user
     * unchanged.
     */
    suspend fun refresh(): Boolean {
        if (!isLoggedIn()) return false;

        // 获取用户信息
        val userInfo = apiCallToResponse { ApiServiceProvider.getApiService().getUserInfo() }

        // 获取会员信息
        val memberReponse = apiCallToResponse { ApiServiceProvider.getApiService().getMemberInfo() }

        // 需要用户信息，会员信息也需要成功
        if (!userInfo.isSuccess) return false
        if (!memberReponse.isSuccess) return false

        val user = userInfo.data
        val member = memberReponse.data
        user?.memberInfo = member
        // Posted before setCurrentUser, so this observer still fires if saving throws; such
        // exceptions are printed and refresh still returns true.
        userInfoWithMemberLiveData.postValue(user)
        try {
            setCurrentUser(user)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true;
    }
}
