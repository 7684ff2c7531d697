package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

// 周为付费用户
class WeekNoPayEvent : LiveEvent
