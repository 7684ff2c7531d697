/*
 * Payload-free LiveEvent marker; observers react to the event type alone.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ExerciseFinishNotifyTimeEvent : LiveEvent
