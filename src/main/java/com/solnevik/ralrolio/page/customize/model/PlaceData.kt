/*
 * Converts face regions between three forms and reports them to analytics: the seven-value enum,
 * lowercase English keys, and display text. getPlaceEn turns a list of enum values into keys, and
 * getPlaceZh turns one such key back into a label from FaceConstants. getPlaceVarious turns enum
 * values into text from LanguageHolder, and setPlaceZhBuriedPoint sends two events per region. The
 * class has no fields, so every instance behaves the same and calls can come in any order.
 */
package com.solnevik.ralrolio.page.customize.model

import com.solnevik.base.Report
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import java.io.Serializable

class PlaceData : Serializable {


    /**
     * Each value equals the constant's position in the declaration, from FOREHEAD at 0 to NECK at
     * 6.
     */
    enum class PlaceEnum(val value: Int) : Serializable {
        //额头0、眼睛1、鼻子2、嘴3、脸颊4、下颌5、颈6
        FOREHEAD(0), EYES(1), NOSE(2), MOUTH(3), CHEEK(4), LOWERJAW(5), NECK(6),
    }

    //中文
    fun getPlaceZh(effects: String): String {
        // Matching is exact and case-sensitive, so "eye" works but "eyes" or "Eye" falls to the
        // empty string. The key "lowerjaw" gives chinLabel.
        val text = when (effects) {
            "forehead" -> FaceConstants.foreheadLabel
            "eye" -> FaceConstants.eyeLabel
            "nose" -> FaceConstants.noseLabel
            "mouth" -> FaceConstants.mouthLabel
            "cheek" -> FaceConstants.cheekLabel
            "lowerjaw" -> FaceConstants.chinLabel
            "neck" -> FaceConstants.neckLabel
            else -> ""
        }
        return text
    }

    /**
     * 通过type 中文
     */
    fun getPlaceVarious(effects: List<PlaceData.PlaceEnum>): List<String> {
        // The result keeps the input order and any duplicates, one entry per element. For example,
        // [NOSE, NOSE] gives two nose texts, and an empty list gives an empty list.
        val commonList = mutableListOf<String>()
        effects.forEach {
            when (it) {
                // Each text is read from LanguageHolder.instance at the moment of the call, so the
                // result follows whatever language it holds then.
                PlaceEnum.FOREHEAD -> commonList.add(LanguageHolder.instance.foreheadText)

                PlaceEnum.EYES -> {
                    commonList.add(LanguageHolder.instance.eyesText)
                }

                PlaceEnum.NOSE -> {
                    commonList.add(LanguageHolder.instance.noseText)
                }

                PlaceEnum.MOUTH -> {
                    commonList.add(LanguageHolder.instance.mouthText)
                }

                PlaceEnum.CHEEK -> {
                    commonList.add(LanguageHolder.instance.cheekText)
                }

                PlaceEnum.LOWERJAW -> {
                    commonList.add(LanguageHolder.instance.lowerJawText)
                }

                PlaceEnum.NECK -> {
                    commonList.add(LanguageHolder.instance.neckText)
                }

                else -> {}
            }

        }
        return commonList
    }

    /**
     * 上报所选部位埋点
     */
    fun setPlaceZhBuriedPoint(effects: List<PlaceData.PlaceEnum>) {
        // Every element sends events, so a duplicate region is reported twice and an empty list
        // reports nothing.
        effects.forEach {
            when (it) {
                PlaceEnum.FOREHEAD -> {
                    // The Report event uses "Position_amt" with key "title", while the TD event
                    // uses lowercase "position_amt" with key "name". Both carry the same fixed
                    // Chinese label whatever the current language is. This when has no else
                    // branch, so a new enum constant must be given its own case here.
                    Report.reportEvent("Position_amt", Pair("title", "额头"))
                    TDAnalyticsManager.track("position_amt") { put("name", "额头") }
                }

                PlaceEnum.EYES -> {
                    Report.reportEvent("Position_amt", Pair("title", "眼部"))
                    TDAnalyticsManager.track("position_amt") { put("name", "眼部") }
                }

                PlaceEnum.NOSE -> {
                    Report.reportEvent("Position_amt", Pair("title", "鼻子"))
                    TDAnalyticsManager.track("position_amt") { put("name", "鼻子") }
                }

                PlaceEnum.MOUTH -> {
                    Report.reportEvent("Position_amt", Pair("title", "嘴部"))
                    TDAnalyticsManager.track("position_amt") { put("name", "嘴部") }
                }

                PlaceEnum.CHEEK -> {
                    Report.reportEvent("Position_amt", Pair("title", "脸颊"))
                    TDAnalyticsManager.track("position_amt") { put("name", "脸颊") }
                }

                PlaceEnum.LOWERJAW -> {
                    Report.reportEvent("Position_amt", Pair("title", "下颌"))
                    TDAnalyticsManager.track("position_amt") { put("name", "下颌") }
                }

                PlaceEnum.NECK -> {
                    Report.reportEvent("Position_amt", Pair("title", "颈部"))
                    TDAnalyticsManager.track("position_amt") { put("name", "颈部") }
                }
            }

        }
    }

    /**
     * 通过type 英文
     */
    fun getPlaceEn(effects: List<PlaceData.PlaceEnum>): List<String> {
        // These keys are the ones getPlaceZh accepts. For example, [EYES, LOWERJAW] gives ["eye",
        // "lowerjaw"], which getPlaceZh maps to eyeLabel and chinLabel.
        val commonList = mutableListOf<String>()
        effects.forEach {
            when (it) {
                PlaceEnum.FOREHEAD -> {
                    commonList.add("forehead")
                }

                PlaceEnum.EYES -> {
                    commonList.add("eye")
                }

                PlaceEnum.NOSE -> {
                    commonList.add("nose")
                }

                PlaceEnum.MOUTH -> {
                    commonList.add("mouth")
                }

                PlaceEnum.CHEEK -> {
                    commonList.add("cheek")
                }

                PlaceEnum.LOWERJAW -> {
                    commonList.add("lowerjaw")
                }

                PlaceEnum.NECK -> {
                    commonList.add("neck")
                }

                else -> {}
            }

        }
        return commonList
    }
}
