/*
 * Empty LiveEvent marker type; it holds no state or payload fields.
 */
package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class UploadTrainingSuccessEvent : LiveEvent
