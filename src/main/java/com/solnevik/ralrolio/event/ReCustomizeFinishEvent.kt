/*
 * Marker LiveEvent with no fields; posting it conveys only its type.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ReCustomizeFinishEvent : LiveEvent
