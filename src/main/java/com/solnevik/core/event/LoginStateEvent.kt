package com.solnevik.core.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Posted when the user logs in or out; pages reload their data on it.
 */
data class LoginStateEvent(val login: Boolean) : LiveEvent
