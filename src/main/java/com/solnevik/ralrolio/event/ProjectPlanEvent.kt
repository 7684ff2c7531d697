/*
 * Empty LiveEvent subclass used purely as a type signal, no data.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ProjectPlanEvent : LiveEvent
