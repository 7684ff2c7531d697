package app.compat

import android.os.Build
import platform.ThrowableStrategy

/**
 * SDK 低于 19 时交由父类处理；其余情况直接调用 [Throwable.addSuppressed]。
 */
open class SuppressingThrowableStrategy : ThrowableStrategy {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    final override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        val sdk = BuildInfo.sdkInt
        if (sdk != null && sdk < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
