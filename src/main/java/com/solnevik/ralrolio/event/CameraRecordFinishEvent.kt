package com.solnevik.ralrolio.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.File

/**
 * path : 训练后拍下的记录照片
 */
class CameraRecordFinishEvent(val path: File) : LiveEvent
