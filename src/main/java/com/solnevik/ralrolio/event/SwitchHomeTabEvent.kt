package com.solnevik.ralrolio.event

import android.net.Uri
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * tab : 切换的tab名称
 * uriData : 切换时携带的 Uri 数据
 */
data class SwitchHomeTabEvent(var tab: String?, var scrollToTop: Boolean = true, var uriData: Uri? = null) : LiveEvent
