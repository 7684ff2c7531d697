package com.solnevik.ralrolio.billing

/**
 * A companion base for a class made from one argument: getInstance keeps the first instance for
 * the process, newInstance makes a separate one each call.
 */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }

    fun newInstance(arg: A): T = creator(arg)
}
