package config

import com.solnevik.core.BaseApp

/**
 * The guard the status-777 (token invalid) handling checks: the application, once it exists.
 */
object AppConfig {
    val instance: BaseApp? get() = if (BaseApp.isCreated) BaseApp.instance else null
}
