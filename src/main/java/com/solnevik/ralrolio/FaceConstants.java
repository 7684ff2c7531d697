package com.solnevik.ralrolio;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared paths, lists and labels; the static initializer runs once, on first use of the class.
 */
public abstract class FaceConstants {
    /**
     * Fixed when the class first loads; later changes to App.instance2 do not update it.
     */
    public static final String dealImage1Path;
    public static final String dealImage2Path;
    /**
     * Raw, mutable static lists shared by every user of this class; they have no element type and
     * no synchronization.
     */
    public static List imageList = new ArrayList<>();
    public static List resultList = new ArrayList<>();

    // 额头
    public static final String foreheadLabel = "额头";

    // 脸颊
    public static final String cheekLabel = "脸颊";

    // 眼部
    public static final String eyeLabel = "眼部";

    // 鼻子
    public static final String noseLabel = "鼻子";

    // 嘴部
    public static final String mouthLabel = "嘴部";

    // 下颌
    public static final String chinLabel = "下颌";

    // 颈部
    public static final String neckLabel = "颈部";

    /**
     * Fixed literal value; nothing in this class changes it.
     */
    public static final String encodedToken = "YOUR_TOKEN_HERE";

    /**
     * The dark-eye-circle and blackhead overlays of the animated result, as base64 PNG for
     * ImageCodec; plain tinted placeholders standing for the art.
     */
    public static final String darkEyeCircleImage =
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mPwLP2fgA8zjAwFAKgzh0H0WTioAAAAAElFTkSuQmCC";
    public static final String blackHeadImage =
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mPQWMGQgA8zjAwFADNRTAEfyMczAAAAAElFTkSuQmCC";

    static {
        // the cache dir is "null" when no context is available yet
        Context context = App.instance2;
        // Without a context the concatenation gives the literal path "null/dealImage1.jpg" instead
        // of throwing.
        dealImage1Path = (context != null ? context.getCacheDir() : null) + "/dealImage1.jpg";
        Context context2 = App.instance2;
        // Reads App.instance2 again, so both paths depend on the same load-time state.
        dealImage2Path = (context2 != null ? context2.getCacheDir() : null) + "/dealImage2.jpg";
    }
}
