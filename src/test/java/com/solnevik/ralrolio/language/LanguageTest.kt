package com.solnevik.ralrolio.language

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.solnevik.core.utils.AppPrefs
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.backToSystemLanguage
import com.solnevik.ralrolio.language.dialog.LanguageSwitchDialog
import com.solnevik.ralrolio.page.customize.model.EffectData
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @After
    fun backToSystem() = backToSystemLanguage()

    /** Long tags are shortened; "system" follows the device; a language the list lacks falls back to English. */
    @Test
    fun codesAreNormalizedAndUnknownOnesFallBack() {
        assertEquals("zh-CN", Language.normalizeLanguageCode("zh-Hans-CN"))
        Locale.setDefault(Locale("es", "ES"))
        Language.instance.applyLanguage()
        assertEquals("Guardar", LanguageHolder.instance.save)
        Language.instance.languageCode = "fr-FR"
        Language.instance.applyLanguage()
        assertEquals("Save", LanguageHolder.instance.save)
    }

    /** In every language the step-one tiles, by position, are titled with the effect that position sends. */
    @Test
    fun stepOneTilesNameTheirEffects() {
        val languages = JSONArray(RuntimeEnvironment.getApplication().assets.open("lang/lang.json").reader().readText())
        for (i in 0 until languages.length()) {
            Language.instance.languageCode = languages.getJSONObject(i).getString("code")
            Language.instance.applyLanguage()
            assertEquals(EffectData().getEffectVarious(EffectData.EffectEnum.values().toList()), with(LanguageHolder.instance) {
                listOf(firstStepTitle, secondStepTitle, thirdStepTitle, fourthStepTitle, fifthStepTitle, sixthStepTitle)
            })
        }
    }

    /** Choosing a language in the switch dialog and saving changes the texts and keeps the choice. */
    @Test
    fun switchingInTheDialogChangesTheTexts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LanguageSwitchDialog(activity)
        XPopup.Builder(activity).asCustom(dialog).show()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = dialog.requireViewById<RecyclerView>(R.id.rvLanguage)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_text).text == "Español" }.performClick()
        dialog.requireViewById<View>(R.id.btnSave).performClick()
        assertEquals("Guardar", LanguageHolder.instance.save)
        assertEquals("es-ES", AppPrefs.getString("language", null))
    }
}
