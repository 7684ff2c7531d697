/*
 * Turns a list of effect constants into localized labels or fixed English keys, and reports each
 * effect to two analytics sinks. The three methods each take their own List<EffectEnum>, share no
 * state and need no call order. Each walks its list in order and handles one entry per element.
 */
package com.solnevik.ralrolio.page.customize.model

import com.solnevik.base.Report
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.report.thinkingdata.TDAnalyticsManager

import java.io.Serializable

class EffectData : Serializable {

    /**
     * Returns one localized label per input effect, in input order, read from
     * LanguageHolder.instance on each call. Duplicates repeat, and an empty list gives an empty
     * result. Example: [DEPUFF, PULL] yields effectDepuff, then effectPull.
     */
    fun getEffectVarious(effects: List<EffectEnum>): List<String> {
        val list: MutableList<String> = mutableListOf()
        for (it in effects) {
            list.add(
                when (it) {
                    EffectEnum.PULL -> LanguageHolder.instance.effectPull
                    EffectEnum.BRIGHTEN -> LanguageHolder.instance.effectBrighten
                    EffectEnum.COMPACT -> LanguageHolder.instance.effectCompact
                    EffectEnum.SCULPT -> LanguageHolder.instance.effectSculpt
                    EffectEnum.DEPUFF -> LanguageHolder.instance.effectDepuff
                    EffectEnum.DETOXIFY -> LanguageHolder.instance.effectDetoxify
                    else -> continue
                }
            )
        }
        return list
    }

    /**
     * For each effect, sends two events carrying the same Chinese label: one through Report under
     * "Effect_amt" with key "title", and one through TDAnalyticsManager under "effect_amt" with
     * key "name". An effect listed twice is reported twice, and an empty list reports nothing.
     */
    fun setEffectZhBuriedPoint(effects: List<EffectEnum>) {
        for (it in effects) {
            when (it) {
                EffectEnum.PULL -> {
                    Report.reportEvent("Effect_amt", "title" to "提拉")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "提拉")
                    }
                }
                EffectEnum.BRIGHTEN -> {
                    Report.reportEvent("Effect_amt", "title" to "提亮")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "提亮")
                    }
                }
                EffectEnum.COMPACT -> {
                    Report.reportEvent("Effect_amt", "title" to "紧致")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "紧致")
                    }
                }
                EffectEnum.SCULPT -> {
                    Report.reportEvent("Effect_amt", "title" to "塑形")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "塑形")
                    }
                }
                EffectEnum.DEPUFF -> {
                    Report.reportEvent("Effect_amt", "title" to "消肿")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "消肿")
                    }
                }
                EffectEnum.DETOXIFY -> {
                    Report.reportEvent("Effect_amt", "title" to "排毒")
                    TDAnalyticsManager.track("effect_amt") {
                        put("name", "排毒")
                    }
                }
            }
        }
    }

    /**
     * Returns fixed English keys in input order, whatever the app language. Some keys differ from
     * the constant names, for example SCULPT gives "shaping" and DEPUFF gives "detumescence".
     */
    fun getEffectEn(effects: List<EffectEnum>): List<String> {
        val list: MutableList<String> = mutableListOf()
        for (it in effects) {
            list.add(
                when (it) {
                    EffectEnum.PULL -> "pull"
                    EffectEnum.BRIGHTEN -> "brighten"
                    EffectEnum.COMPACT -> "compact"
                    EffectEnum.SCULPT -> "shaping"
                    EffectEnum.DEPUFF -> "detumescence"
                    EffectEnum.DETOXIFY -> "detox"
                    else -> continue
                }
            )
        }
        return list
    }

    /**
     * Each constant carries an explicit value from 0 to 5 in declaration order. The methods above
     * switch on the constant itself, not on value.
     */
    enum class EffectEnum(val value: Int) : Serializable {
        //0提拉，1提亮，2紧致，3塑形，4消肿，5排毒
        PULL(0), BRIGHTEN(1), COMPACT(2), SCULPT(3), DEPUFF(4), DETOXIFY(5)
    }

}
