package app.compat

/**
 * 通过反射读取 `Build.VERSION.SDK_INT`，编译期无须直接引用 `Build.VERSION`。
 */
internal object BuildInfo {

    /** 与 `Build.VERSION.SDK_INT` 等价；无法读取或值不大于 0 时为 null。 */
    val sdkInt: Int? =
        runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            (versionClass.getField("SDK_INT").get(null) as? Int)
        }.getOrNull()?.takeIf { it > 0 }
}
