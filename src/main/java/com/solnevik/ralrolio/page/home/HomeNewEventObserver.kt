/*
 * Forwards LiveData emissions to MainFragmentNew, choosing the action from eventType alone and
 * ignoring the payload.
 */
package com.solnevik.ralrolio.page.home

import androidx.lifecycle.Observer

/**
 * 0  reCustomizeFinishEvent
 * 1  exerciseFinishEvent
 * 2  projectPlanEvent
 * 3  loginStateChanged
 * 其他  exerciseFinishEvent
 */
class HomeNewEventObserver(val fragment: MainFragmentNew, val eventType: Int) : Observer<Any> {

    override fun onChanged(event: Any) {
        when (eventType) {
            0 ->{
                fragment.viewModel.refresh()
            }
            1 ->{
                fragment.viewModel.refresh()
            }
            // Type 2 refreshes the main data first and then the plan; types 0, 1 and any unlisted
            // value do only the refresh.
            2 ->{
                fragment.viewModel.refresh()
                fragment.viewModel.refreshPlan()
            }
            3 ->{
                fragment.updateHeaderGreeting()
            }
            else ->{
                fragment.viewModel.refresh()
            }
        }
    }
}
