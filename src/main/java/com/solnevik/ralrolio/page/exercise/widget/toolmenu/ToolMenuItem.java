package com.solnevik.ralrolio.page.exercise.widget.toolmenu;

/**
 * The lesson player's listener: the tool menu's picks (music, voice, mirror, guide colour) and the
 * video's start, completion and error.
 */
public interface ToolMenuItem {
    void onBackgroundMusic(ExerciseToolMenuModel model);

    void onVoice(ExerciseToolMenuModel model);

    void onMirror(boolean open);

    void onGuideColor(ExerciseToolMenuModel model);

    void onStart();

    void onCompletion();

    void onError();
}
