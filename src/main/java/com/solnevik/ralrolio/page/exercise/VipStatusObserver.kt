/*
 * On a user info update, once the user is a member and the VIP tips layer is still visible, it
 * hides that layer and prepares the current video again. The passed model itself is never read.
 */
package com.solnevik.ralrolio.page.exercise

import androidx.core.view.isVisible
import viewext.ViewUtils
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel

class VipStatusObserver(private val activity: ExerciseMainActivity) : (UserInfoModel?) -> Unit {
    override fun invoke(model: UserInfoModel?) {
        if (!AccountManager.isMember()) {
            return
        }

        if (!activity.binding.layoutVipTips.root.isVisible) {
            return
        }

        ViewUtils.gone(activity.binding.layoutVipTips.root)
        ExerciseMainActivity.prepareVideoInfo(activity, activity.currentIndex)
    }
}
