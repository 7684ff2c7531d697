/*
 * Keeps the exercise mirror switch as one shared LiveData value and saves each change to app
 * preferences. It also holds a fixed, ordered list of five tool menu item ids.
 */
package com.solnevik.ralrolio.page.exercise.widget.toolmenu;

import androidx.lifecycle.MutableLiveData;

import com.solnevik.core.utils.AppPrefs;
import com.solnevik.ralrolio.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Description : 切换镜像的逻辑处理
 */
public abstract class MirrorToggle {
    /**
     * The order of these ids is fixed here, so anything that walks the list sees the menu items in
     * this order.
     */
    public static final ArrayList<Integer> toolMenuIds = CollectionsKt.arrayListOf(new Integer[]{
            R.id.menu_icon_mirror, // 镜像
            R.id.menu_icon_voice, // 静音
            R.id.menu_icon_quality, // 画质
            R.id.menu_icon_camera, // 左右翻转
            R.id.menu_icon_backup  // 备份
        });

    public static final MutableLiveData<Boolean> mirrorState = new MutableLiveData();

    // 更新镜像开关状态并保存
    public static void setMirrorOpen(boolean open) {
        // setValue must run on the main thread; observers see the new value before it is written
        // to preferences.
        mirrorState.setValue(open);
        kotlin.Lazy lazyStore = AppPrefs.lazyStore;
        // Stores the flag under the key "exercise_is_open_mirror", passing the value before the
        // key.
        AppPrefs.putBoolean(open, "exercise_is_open_mirror");
    }
}
