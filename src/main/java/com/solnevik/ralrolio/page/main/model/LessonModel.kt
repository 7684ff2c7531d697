/*
 * Serializable lesson entry that records whether the real or the 2D video is current. From that
 * choice it derives the repeat count, the voice path and the split text lists. Because the
 * currVideoType setter accepts 2D only when path2d is non-empty, toggleting and getRealRepeat can
 * only reach 2D values when a 2D video exists.
 */
package com.solnevik.ralrolio.page.main.model

import com.solnevik.core.utils.AppPrefs
import java.io.Serializable
import java.util.ArrayList

class LessonModel : Serializable {
    var cover: String? = ""
    var drawPoints: String? = ""
    var duration: Int = 0
    var duration2D: Int = 0
    var explain: String? = ""
    var id: Int = 0
    var mainpoints: String? = ""
    var member: Int = 0
    var packageId: Int = 0
    var path2d: String? = ""
    var pathReal: String? = ""
    var repeat: Int = 0
    var repeat2D: Int = 0
    var sort: Int = 0
    var ssName: String? = null
    var title: String? = ""
    var drawPointsType = 0
    var musicZip : List<String>? = null

    /**
     * 预览页默认选择的是3D 当有2d 时展示
     */
    var currVideoType = REAL
        set(value) {
            // Any value other than _2D, or _2D with an empty path2d, stores REAL. For example,
            // toggling with no 2D path stays REAL.
            field = if (value == _2D && has2D()) _2D else REAL
        }

    fun getCurrVoicePath():String{
        if (musicZip.isNullOrEmpty()) return ""
        try {
            // The index comes from saved preferences. An index outside musicZip makes get throw,
            // and the catch then returns an empty string.
            return musicZip?.get(AppPrefs.getInt("exercise_voice_index",0))?:""
        }catch (e:Exception){
            return ""
        }
    }

    /**
     * Two lessons are equal whenever their ids match, whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LessonModel) return false
        return other.id == this.id
    }

    fun getRealRepeat(): Int {
        return if (currVideoType == _2D) {
            repeat2D
        } else repeat
    }

    /**
     * Uses the real duration and repeat only, so 30 and 3 give 90 even when 2D is current.
     */
    fun getTotalDuration(): Int {
        return duration * repeat
    }

    fun toggetVideoType() {
        currVideoType = if (currVideoType == REAL) _2D else REAL
    }

    fun has2D(): Boolean {
        return !(path2d.isNullOrEmpty())
    }

    /**
     * 是否是VIP课程
     */
    fun isVipLesson(): Boolean {
        return member != 0
    }

    fun hasGuide(): Boolean {
        return !(drawPoints.isNullOrEmpty())
    }


    fun getExplainArray(): List<String>? {

        try {
            // "a#b" splits into [a, b], and a null explain returns null rather than a list.
            return explain?.split("#")?.toList()
        }catch (e:Exception){
            val arrayList = ArrayList<String>()
            arrayList.add(explain?:"")
            return arrayList
        }

    }

    fun getMainPointsArray(): List<String>? {

        try {
            return mainpoints?.split("#")?.toList()
        }catch (e:Exception){
            val arrayList = ArrayList<String>()
            arrayList.add(mainpoints?:"")
            return arrayList
        }
    }

    companion object {
        const val REAL = "REAL"
        const val _2D = "2D"
    }
}
