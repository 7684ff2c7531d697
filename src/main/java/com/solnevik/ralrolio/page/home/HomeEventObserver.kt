/*
 * Forwards LiveData emissions to MainFragment, ignoring the payload and acting on eventType alone:
 * type 1 calls onLoginStateChanged, and every other type refreshes the view model.
 */
package com.solnevik.ralrolio.page.home

import androidx.lifecycle.Observer

/**
 * 0  reCustomizeFinishEvent
 * 1  loginStateChanged
 * 其他  exerciseFinishEvent
 */
class HomeEventObserver(val fragment: MainFragment , val eventType: Int) : Observer<Any> {

    override fun onChanged(event: Any) {
        when (eventType) {
            0 ->{
                fragment.viewModel.refresh()
            }

            1 ->{
                fragment.onLoginStateChanged()
            }

            else ->{
                fragment.viewModel.refresh()
            }
        }
    }
}
