package com.solnevik.ralrolio.page.customize.model

import java.io.Serializable

/** One entry of a face analysis's proportions (三庭五眼) in StepData; nothing reads its fields. */
class StepThreeCourtFiveEyesData : Serializable
