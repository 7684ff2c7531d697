/*
 * Maps a gender string to a LanguageHolder label: exactly "male" or "female" get their own labels,
 * and any other string gets the other label.
 */
package app.gender

import com.solnevik.ralrolio.language.LanguageHolder

open class GenderModelCompanion {
    fun displayName(gender: String): String {
        return when {
            gender == "male" -> LanguageHolder.instance.maleLabel
            gender == "female" -> LanguageHolder.instance.femaleLabel
            else -> LanguageHolder.instance.otherGenderLabel
        }
    }
}
