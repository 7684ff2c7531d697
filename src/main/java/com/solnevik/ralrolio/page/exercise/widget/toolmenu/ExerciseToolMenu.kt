/*
 * A tool bar for the exercise screen with four toggles: mirror, guide line, background music and
 * voice. The last three each open a submenu of options built from stored JSON config. updateIcons
 * reads AppPrefs to pick each button's icon and whether the guide button is usable. showSubmenu
 * fills the shared adapter for the tapped button, fades out the main row and slides that button to
 * the left edge as the submenu's header; showMainMenu undoes this. Picking an option writes its
 * prefs, tells checkListener and goes back to the main row, except that VIP-only options stop
 * non-members with a toast and a VipActivity launch.
 */
package com.solnevik.ralrolio.page.exercise.widget.toolmenu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.onClick
import com.solnevik.core.utils.ext.confirmMirror
import com.solnevik.core.utils.ext.recreateActivity
import com.solnevik.core.utils.ext.toast
import viewext.gone
import viewext.show
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.LayoutExerciseToolMenuBinding
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.exercise.util.ExerciseAudioPlayerManager
import com.solnevik.ralrolio.page.main.model.LessonModel
import com.solnevik.ralrolio.page.vip.VipActivity

/**
 * Only the two-argument constructor exists, so the view is built by layout inflation or with an
 * explicit attribute set.
 */
class ExerciseToolMenu constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The binding is inflated without a parent and attached in init; being first touched there,
     * the lazy delegate runs during construction.
     */
    private val binding by lazy { LayoutExerciseToolMenuBinding.inflate(LayoutInflater.from(context)) }
    private val subAdapter by lazy { ExerciseToolMenuAdapter() }

    /**
     * Read only by updateIcons. init calls updateIcons while this is still null, so the guide
     * button starts disabled at half alpha until a caller sets the model and calls updateIcons
     * again.
     */
    var lessonModel: LessonModel? = null
    /**
     * Receives onMirror, onGuideColor, onBackgroundMusic and onVoice; when null, choices are still
     * saved to prefs but nobody is notified.
     */
    var checkListener: ToolMenuItem? = null

    init {
        addView(binding.root)

        updateIcons()

        // Submenu options scroll sideways in one row, all served by the single adapter that
        // showSubmenu refills per button.
        binding.rvSub.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSub.adapter = subAdapter

        binding.btnMenuMirror.onClick {
            // When the mirror pref is on (its default), a tap turns it off at once; when it is
            // off, confirmMirror is asked first and its callback supplies the camera choice and
            // whether to recreate the activity.
            if (!AppPrefs.getBoolean("exercise_is_open_mirror", true)) {
                context.confirmMirror { isFrontCamera, isRestart ->
                    MirrorToggle.setMirrorOpen(isFrontCamera)
                    updateIcons()
                    checkListener?.onMirror(isFrontCamera)
                    if (isRestart) {
                        // Runs last, after the icons and the listener have already been updated.
                        context.recreateActivity()
                    }
                }
            } else {
                // Turning off is always passed false, matching the icon updateIcons picks for a
                // false pref.
                MirrorToggle.setMirrorOpen(false)
                updateIcons()
                checkListener?.onMirror(false)
            }
        }
        binding.btnMenuGuide.onClick {
            // The button's kind travels as the extra string; showSubmenu branches on exactly
            // "guide", "music" or "voice".
            val model = ExerciseToolMenuModel()
            model.extra = "guide"
            showSubmenu(this, model)
        }
        binding.btnMenuMusic.onClick {
            val model = ExerciseToolMenuModel()
            model.extra = "music"
            showSubmenu(this, model)
        }
        binding.btnMenuVoice.onClick {
            val model = ExerciseToolMenuModel()
            model.extra= "voice"
            showSubmenu(this, model)
        }
    }

    /**
     * Safe to call repeatedly; it only reads prefs and sets icons, alpha and enabled state, and it
     * also makes the main row visible.
     */
    fun updateIcons() {
        binding.llMenu.show()
        // 镜像
        val isOpenMirror = AppPrefs.getBoolean("exercise_is_open_mirror", true)
        // 辅助线
        val isOpenGuide = AppPrefs.getBoolean("exercise_is_open_guide", true)
        binding.btnMenuMirror.setImageResource(if (isOpenMirror) R.drawable.icon_exercise_tool_mirror_front else R.drawable.icon_exercise_tool_mirror_back)
        binding.btnMenuGuide.setImageResource(if (isOpenGuide) R.drawable.icon_exercise_tool_guide_open else R.drawable.icon_exercise_tool_guide_close)

        // The guide button is usable only when the lesson reports a guide and the mirror pref is
        // on; if either fails it is dimmed to 0.5 and disabled.
        binding.btnMenuGuide.alpha = if (lessonModel?.hasGuide() == true && isOpenMirror) 1f else 0.5f
        binding.btnMenuGuide.isEnabled = lessonModel?.hasGuide() == true && isOpenMirror
        // 背景音乐
        val isOpenBgMusic = AppPrefs.getBoolean("exercise_is_open_bg_music", true)
        binding.btnMenuMusic.setImageResource(if (isOpenBgMusic) R.drawable.icon_exercise_tool_music_open else R.drawable.icon_exercise_tool_music_close)
        // 语音
        val isOpenVoice = AppPrefs.getBoolean("exercise_is_open_voice", true)
        binding.btnMenuVoice.setImageResource(if (isOpenVoice) R.drawable.icon_exercise_tool_voice_open else R.drawable.icon_exercise_tool_voice_close)
    }

    private fun showMainMenu(menu: ExerciseToolMenu, target: View?) {
        // Puts the header button back where showSubmenu slid it from; a null target skips this.
        target?.animate()?.translationX(0f)?.setDuration(400)?.start()
        menu.binding.tvMenuName.animate().alpha(0f).setDuration(400).start()
        menu.updateIcons()
        menu.binding.llMenu.show()
        // ViewPropertyAnimator keeps its last listener for later animations, so this one replaces
        // showSubmenu's listener, which would otherwise hide the row again as this fade-in starts.
        menu.binding.llMenu.animate().alpha(1f).setDuration(400).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                menu.binding.llSub.gone()
            }
        }).start()
    }

    /**
     * The menu argument is always this view in the shown calls. An unmatched extra runs no branch,
     * yet the header still shows and the main row still hides, with no button slid.
     */
    private fun showSubmenu(menu: ExerciseToolMenu, model: ExerciseToolMenuModel) {
        var target: View? = null
        if (model.extra == "guide") {
            target = menu.binding.btnMenuGuide
            menu.binding.ivMenuIcon.setImageResource(R.drawable.icon_exercise_tool_guide_open)
            // The header text comes from the current language holder.
            val lg = LanguageHolder.instance
            menu.binding.tvMenuName.text = lg.T
            menu.subAdapter.apply {
                val lastGuideColor =
                    AppPrefs.getInt("exercise_guide_color", Color.parseColor("#FFCF78"))
                val isOpenGuide = AppPrefs.getBoolean("exercise_is_open_guide", true)
                // Any parse failure, or a null result tripping the not-null assertion, yields an
                // empty object; getJSONArray then gives null, the empty array is used, and the
                // submenu shows only the close row.
                val toolMenuConfigJson = try {
                    JSON.parseObject(AppPrefs.getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"橘\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"紫\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"红\",\"extra\":\"#FD7476\",\"vip\":true},\n" +
                        "{\"name\":\"深绿\",\"extra\":\"#49958B\",\"vip\":true},\n" +
                        "{\"name\":\"嫩绿\",\"extra\":\"#CAFF78\",\"vip\":true}],\n" +
                        "\"music\":[{\"name\":\"放松\",\"extra\":\"\",\"vip\":false},{\"name\":\"自然\",\"extra\":\"\",\"vip\":true},{\"name\":\"钢琴\",\"extra\":\"\",\"vip\":true}],\n" +
                        "\"voice\":[{\"name\":\"女声\",\"extra\":\"\",\"vip\":false},{\"name\":\"男声\",\"extra\":\"\",\"vip\":true}]}"))!!
                } catch (e: Exception) {
                    JSONObject()
                }
                val guideArr = toolMenuConfigJson.getJSONArray("guide") ?: JSONArray()
                val items = ArrayList<ExerciseToolMenuModel>()
                // Each entry is built in its own try, so one malformed entry is skipped without
                // losing the rest.
                guideArr.forEach {
                    try {
                        val item = it as JSONObject
                        val serviceItem = ExerciseToolMenuModel()
                        serviceItem.name = Language.instance.getTag(item.getString("name"))
                            ?: it.getString("name")
                        // The extra becomes an Int color; text that is not a parsable color throws
                        // and drops the entry.
                        serviceItem.extra = Color.parseColor(item.getString("extra"))
                        serviceItem.style = "guide"
                        serviceItem.vip = it.getBoolean("vip")
                        // Checked only when the stored color equals this entry's color and the
                        // guide is on; with the stored color equal to #FFCF78, only that entry is
                        // checked.
                        serviceItem.checked =
                            serviceItem.extra is Int && lastGuideColor == (serviceItem.extra as Int) && isOpenGuide
                        items.add(serviceItem)
                    } catch (e: Exception) {
                    }
                }
                // The close row is always appended last, whatever the config holds, and is the
                // checked row whenever the guide is off.
                val closeItem = ExerciseToolMenuModel()
                closeItem.name = "关闭"
                closeItem.extra = "close"
                closeItem.style = "guide"
                closeItem.checked = !isOpenGuide
                items.add(closeItem)
                setItems(items)
                // The listener is replaced on every open, so it always acts on the list just
                // built.
                itemClickListener = { _, _, data ->
                    val isDismiss: Boolean = if (data.vip) {
                        val vip = AccountManager.isMember()
                        if (!vip) {
                            LanguageHolder.instance.m2.toast()
                            VipActivity.launch(menu.context, "GuideColor")
                        }
                        // True means the tap was refused: no prefs change, no callback, and the
                        // submenu stays open.
                        !vip
                    } else {
                        false
                    }
                    if (!isDismiss) {
                        // Choosing the close row writes false; any color writes true.
                        AppPrefs.put(data.extra != "close", "exercise_is_open_guide")
                        try {
                            // The close row's extra is a String, so the cast throws and the stored
                            // color is kept as it was.
                            AppPrefs.put(data.extra as Int, "exercise_guide_color")
                        } catch (e: Throwable) {
                        }
                        menu.checkListener?.onGuideColor(data)
                        // Returning to the main row also reruns updateIcons, so the guide icon
                        // reflects the flag just written.
                        showMainMenu(menu, menu.binding.btnMenuGuide)
                    }
                }
            }
        } else if (model.extra == "music") {
            target = menu.binding.btnMenuMusic
            menu.binding.ivMenuIcon.setImageResource(R.drawable.icon_exercise_tool_music_open)
            menu.binding.tvMenuName.text = LanguageHolder.instance.g2
            menu.subAdapter.apply {
                // The stored index is compared against config positions to find the checked track.
                val lastBgMusicIndex = AppPrefs.getInt("exercise_bg_music_index", 0)
                val isOpenBgMusic = AppPrefs.getBoolean("exercise_is_open_bg_music", true)
                val toolMenuConfigJson = try {
                    JSON.parseObject(AppPrefs.getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"橘\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"紫\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"红\",\"extra\":\"#FD7476\",\"vip\":true},\n" +
                            "{\"name\":\"深绿\",\"extra\":\"#49958B\",\"vip\":true},\n" +
                            "{\"name\":\"嫩绿\",\"extra\":\"#CAFF78\",\"vip\":true}],\n" +
                            "\"music\":[{\"name\":\"放松\",\"extra\":\"\",\"vip\":false},{\"name\":\"自然\",\"extra\":\"\",\"vip\":true},{\"name\":\"钢琴\",\"extra\":\"\",\"vip\":true}],\n" +
                            "\"voice\":[{\"name\":\"女声\",\"extra\":\"\",\"vip\":false},{\"name\":\"男声\",\"extra\":\"\",\"vip\":true}]}"))!!
                } catch (e: Exception) {
                    JSONObject()
                }
                val musicArr = toolMenuConfigJson.getJSONArray("music") ?: JSONArray()
                val items = ArrayList<ExerciseToolMenuModel>()
                // An indexed loop because the position picks both the track id and the checked
                // state.
                for (i in 0 until musicArr.size) {
                    try {
                        val item = musicArr.getJSONObject(i)
                        val serviceItem = ExerciseToolMenuModel()
                        serviceItem.name = Language.instance.getTag(item.getString("name"))
                            ?: item.getString("name")
                        serviceItem.vip = item.getBoolean("vip")
                        // The music track comes from the player's track list by config position. An
                        // index past that list's end throws, and that entry is skipped.
                        serviceItem.extra = ExerciseAudioPlayerManager.musicIds[i]
                        serviceItem.style = "music"
                        // With a stored index of 1 and music on, the second config entry is the
                        // checked one.
                        serviceItem.checked =
                            lastBgMusicIndex == i && isOpenBgMusic
                        items.add(serviceItem)
                    } catch (e: Exception) {
                    }
                }
                // Checked when background music is off, so exactly one of the off row or the
                // stored track shows as chosen.
                val closeItem = ExerciseToolMenuModel()
                closeItem.name = "关闭"
                closeItem.extra = "close"
                closeItem.style = "music"
                closeItem.checked = !isOpenBgMusic
                items.add(closeItem)
                setItems(items)
                // position is the clicked row's adapter position, not a config field.
                itemClickListener = { _, position, data ->
                    val isDismiss: Boolean = if (data.vip) {
                        val vip = AccountManager.isMember()
                        if (!vip) {
                            LanguageHolder.instance.m2.toast()
                            VipActivity.launch(menu.context, "Music")
                        }
                        !vip
                    } else {
                        false
                    }
                    if (!isDismiss) {
                        AppPrefs.put(data.extra != "close", "exercise_is_open_bg_music")
                        try {
                            // The close row's position is stored too; with three tracks that is 3,
                            // which matches no track, and the open flag is false anyway.
                            AppPrefs.put(position, "exercise_bg_music_index")
                        } catch (e: Throwable) {
                        }
                        // The listener receives the model whose extra holds the track id, or the
                        // close marker.
                        menu.checkListener?.onBackgroundMusic(data)
                        showMainMenu(menu, menu.binding.btnMenuMusic)
                    }
                }
            }
        } else if (model.extra == "voice") {
            target = menu.binding.btnMenuVoice
            menu.binding.ivMenuIcon.setImageResource(R.drawable.icon_exercise_tool_voice_open)
            menu.binding.tvMenuName.text = LanguageHolder.instance.h2
            menu.subAdapter.apply {
                // Voice options are identified only by their config position.
                val lastVoiceIndex = AppPrefs.getInt("exercise_voice_index", 0)
                val isOpenVoice = AppPrefs.getBoolean("exercise_is_open_voice", true)
                val toolMenuConfigJson = try {
                    JSON.parseObject(AppPrefs.getString("PUBLIC_CONFIG_doexercises_config", "{\"guide\":[{\"name\":\"橘\",\"extra\":\"#FFCF78\",\"vip\":false},{\"name\":\"紫\",\"extra\":\"#B9B1DA\",\"vip\":false},{\"name\":\"红\",\"extra\":\"#FD7476\",\"vip\":true},\n" +
                            "{\"name\":\"深绿\",\"extra\":\"#49958B\",\"vip\":true},\n" +
                            "{\"name\":\"嫩绿\",\"extra\":\"#CAFF78\",\"vip\":true}],\n" +
                            "\"music\":[{\"name\":\"放松\",\"extra\":\"\",\"vip\":false},{\"name\":\"自然\",\"extra\":\"\",\"vip\":true},{\"name\":\"钢琴\",\"extra\":\"\",\"vip\":true}],\n" +
                            "\"voice\":[{\"name\":\"女声\",\"extra\":\"\",\"vip\":false},{\"name\":\"男声\",\"extra\":\"\",\"vip\":true}]}"))!!
                } catch (e: Exception) {
                    JSONObject()
                }
                val voiceArr = toolMenuConfigJson.getJSONArray("voice") ?: JSONArray()
                val items = ArrayList<ExerciseToolMenuModel>()
                for (i in 0 until voiceArr.size) {
                    try {
                        val item = voiceArr.getJSONObject(i)
                        val serviceItem = ExerciseToolMenuModel()
                        serviceItem.name = Language.instance.getTag(item.getString("name"))
                            ?: item.getString("name")
                        serviceItem.vip = item.getBoolean("vip")
                        // The extra is the config position itself, so no lookup table can make an
                        // entry fail here.
                        serviceItem.extra = i
                        serviceItem.style = "voice"
                        // With a stored index of 0 and voice on, the first config entry is
                        // checked.
                        serviceItem.checked = lastVoiceIndex == i && isOpenVoice
                        items.add(serviceItem)
                    } catch (e: Exception) {
                    }
                }
                val closeItem = ExerciseToolMenuModel()
                closeItem.name = "关闭"
                closeItem.extra = "close"
                closeItem.style = "voice"
                closeItem.checked = !isOpenVoice
                items.add(closeItem)
                setItems(items)
                itemClickListener = { _, position, data ->
                    val isDismiss: Boolean = if (data.vip) {
                        val vip = AccountManager.isMember()
                        if (!vip) {
                            LanguageHolder.instance.m2.toast()
                            VipActivity.launch(menu.context, "Voice")
                        }
                        !vip
                    } else {
                        false
                    }
                    if (!isDismiss) {
                        // Same pattern as the other submenus: the close row switches voice off,
                        // any other row switches it on.
                        AppPrefs.put(data.extra != "close", "exercise_is_open_voice")
                        try {
                            // Stores the clicked row's adapter position, including the close
                            // row's.
                            AppPrefs.put(position, "exercise_voice_index")
                        } catch (e: Throwable) {
                        }
                        menu.checkListener?.onVoice(data)
                        showMainMenu(menu, menu.binding.btnMenuVoice)
                    }
                }
            }
        }
        // Fades the header title in; showMainMenu fades it back out.
        menu.binding.tvMenuName.animate().alpha(1f).setDuration(400).start()
        menu.binding.llSub.show()
        menu.binding.rvSub.scrollTo(0,0)
        menu.binding.apply {
            // Slides the tapped button left by its own x, e.g. a button at x 180 gets translationX
            // of -180 and sits at the left edge as the header.
            target?.animate()?.translationX(-(target.x))?.setDuration(400)?.start()
            // The main row is set gone as its fade starts, so the submenu takes its place straight
            // away.
            menu.binding.llMenu.animate().alpha(0f).setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        menu.binding.llMenu.gone()
                    }
                }).start()
        }
        // Re-registered on each open so the header tap restores the button slid by this submenu.
        menu.binding.ivMenuIcon.onClick {
            showMainMenu(menu, target)
        }
    }
}
