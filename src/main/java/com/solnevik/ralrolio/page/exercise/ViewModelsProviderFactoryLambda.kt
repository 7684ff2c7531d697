/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on each call
 * rather than at construction.
 */
package com.solnevik.ralrolio.page.exercise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsProviderFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
