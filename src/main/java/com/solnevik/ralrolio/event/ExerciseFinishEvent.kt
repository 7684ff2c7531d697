/*
 * Empty marker type implementing LiveEvent; carries no payload, only its type.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ExerciseFinishEvent : LiveEvent
