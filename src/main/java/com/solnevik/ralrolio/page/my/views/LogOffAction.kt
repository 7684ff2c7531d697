/*
 * Function object that asks ProfileActivity's view model to log off; the outcome arrives through
 * logOffResult, which ProfileActivity observes.
 */
package com.solnevik.ralrolio.page.my.views

class LogOffAction(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.logOff()
    }
}
