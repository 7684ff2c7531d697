/*
 * Returns the activity's ViewModelStore, read on each call instead of at construction.
 */
package com.solnevik.ralrolio.page.exercise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
