/*
 * A contract for one analytics backend. Report creates it by reflection, calls init once with the
 * Application, then calls report for each event.
 */
package com.solnevik.base

import android.app.Application

abstract class BaseReportModule {
    abstract fun init(app: Application)
    abstract fun report(event: String, param: HashMap<String, Any>?)
}
