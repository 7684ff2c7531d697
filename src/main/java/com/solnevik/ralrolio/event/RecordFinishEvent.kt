/*
 * Data-less LiveEvent type; receivers can rely only on its class.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RecordFinishEvent : LiveEvent
