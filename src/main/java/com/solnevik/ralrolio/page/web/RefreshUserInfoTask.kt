package com.solnevik.ralrolio.page.web

import com.solnevik.ralrolio.page.login.manager.AccountManager

/** The JS bridge's refreshUserInfo: reloads the current user and membership from the server. */
class RefreshUserInfoTask : Runnable {
    override fun run() = AccountManager.refreshAsync()
}
