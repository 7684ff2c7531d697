package app.gender

import com.solnevik.ralrolio.language.LanguageHolder
import kotlin.text.o_2

object GenderModelCompanion {
    /**
     * Anything not matching "male" or "female" gets the other-gender label.
     */
    fun labelFor(gender: String): String {
        return when {
            o_2.g(gender, "male") -> LanguageHolder.instance.maleLabel
            o_2.g(gender, "female") -> LanguageHolder.instance.femaleLabel
            else -> LanguageHolder.instance.otherGenderLabel
        }
    }
}
