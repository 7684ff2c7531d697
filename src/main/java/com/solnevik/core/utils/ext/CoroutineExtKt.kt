/*
 * Top-level helpers for starting coroutines, switching their context, reusing cancellable
 * continuations and buffering flows. It also holds RxJava routines that subscribe to scalar
 * sources and serialize emissions. The three serialized helpers must share one `wip` counter and
 * one error holder per downstream, so that only one thread emits at a time and exactly one
 * terminal event is delivered. Smaller helpers record a view's initial height and compute
 * progression ends, segment indices and array clearing.
 */
package com.solnevik.core.utils.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.view.p_2

import com.solnevik.ralrolio.page.exercise.soundpool.HexDigits

import intrinsics.Cancellable

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.plugins.RxJavaPlugins

import java.security.MessageDigest
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.a2_2
import kotlinx.coroutines.b2_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.internal.h_2
import kotlinx.coroutines.internal.t_2
import kotlinx.coroutines.j2_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.k_2
import kotlinx.coroutines.n0_2
import kotlinx.coroutines.t1_2
import kotlinx.coroutines.u1_2
import kotlinx.coroutines.u_2
import kotlinx.coroutines.x_2

import listener.OnItemViewListener

import okio.SegmentedByteString

import org.reactivestreams.Subscriber

import permission.PermissionRequester

var storedString: String? = null

/**
 * Nulls indices from fromIndex inclusive up to toIndex exclusive, and does nothing when fromIndex
 * >= toIndex.
 */
fun <E> clearRange(fromIndex: Int, toIndex: Int, array: Array<E?>) {
    for (i in fromIndex until toIndex) {
        array[i] = null
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val directory = this.directory
    val key = pos + 1
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = directory[mid]
        when {
            midVal < key -> low = mid + 1
            midVal > key -> high = mid - 1
            else -> return mid
        }
    }
    return low
}

/**
 * Runs [block] undispatched; returns its result, or [COROUTINE_SUSPENDED] while it is still running.
 */
internal fun <T> startUndispatchedOrReturn(
    coroutine: t_2<T>,
    receiver: t_2<T>,
    block: suspend e0_2.() -> T
): Any? {
    // Runs the block on the caller's thread with coroutine as its continuation. A thrown exception
    // is wrapped in u_2 instead of propagating, so it still passes through coroutine.T before
    // being rethrown below.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        u_2(false, e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.T(result)
    if (state === g0_2.s) return COROUTINE_SUSPENDED
    if (state is u_2) throw state.a
    return g0_2.m(state)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun rethrowFatal(e: Throwable) {
    // Only these three error types propagate, and every other throwable returns normally so the
    // caller can route it to onError.
    when (e) {
        is VirtualMachineError -> throw e
        is ThreadDeath -> throw e
        is LinkageError -> throw e
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun Any?.throwOnFailure() {
    // Null and every non-failure value pass without effect.
    if (this is Result.Failure) throw exception
}

internal fun <T, R> Observer<in R>.subscribeScalar(
        mapper: Function<in T, out ObservableSource<out R>>,
        source: ObservableSource<T>
): Boolean {
    // Returning false tells the caller to subscribe normally. Once the source is Callable, this
    // method handles the whole subscription and always returns true.
    if (source !is Callable<*>) {
        return false
    }

    var v: Any?

    val r: ObservableSource<out R>

    try {
        @Suppress("UNCHECKED_CAST")
        v = (source as Callable<T?>).call()
        // A null scalar completes the observer at once without calling the mapper.
        if (v == null) {
            EmptyDisposable.complete(this)
            return true
        }
        @Suppress("UNCHECKED_CAST")
        r = mapper.apply(v as T)
        // A null mapper result throws here and is caught below, so the observer receives an error
        // instead.
        ObjectHelper.requireNonNull(r, "The mapper returned a null ObservableSource")
    } catch (e: Throwable) {
        rethrowFatal(e)
        EmptyDisposable.error(e, this)
        return true
    }

    // When the mapped source is Callable as well, its value is emitted synchronously through a
    // ScalarDisposable, and a null value completes the observer.
    if (r is Callable<*>) {
        try {
            @Suppress("UNCHECKED_CAST")
            v = (r as Callable<R?>).call()
        } catch (e: Throwable) {
            rethrowFatal(e)
            EmptyDisposable.error(e, this)
            return true
        }
        if (v == null) {
            EmptyDisposable.complete(this)
            return true
        }

        @Suppress("UNCHECKED_CAST")
        val sd = ScalarDisposable(this, v as R)
        onSubscribe(sd)
        sd.run()
    } else {
        r.subscribe(this)
    }

    return true
}

/**
 * Runs this block in the given [context] and returns its result.
 */
suspend fun <T> (suspend e0_2.() -> T).runWithContext(context: CoroutineContext): T =
    suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldContext = uCont.context
        // The merged context decides the path: it is either the identical object, has the same
        // interceptor, or needs a dispatch.
        val newContext = x_2.b(oldContext, context)
        com.facebook.appevents.cloudbridge.d_2.l(newContext)
        // fast path: the context did not change
        if (newContext === oldContext) {
            val coroutine = t_2(uCont, newContext)
            return@sc startUndispatchedOrReturn(coroutine, coroutine, this)
        }
        // fast path when undispatched in the same context
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = j2_2(uCont, newContext)
            val threadContext = coroutine.c
            // The value returned here is restored in finally, so it is restored even when the
            // block throws or suspends.
            val oldValue = kotlinx.coroutines.internal.x_2.c(threadContext, null)
            try {
                return@sc startUndispatchedOrReturn(coroutine, coroutine, this)
            } finally {
                kotlinx.coroutines.internal.x_2.a(threadContext, oldValue)
            }
        }
        // slow path: dispatch into the new context and suspend until the block is done
        val coroutine = n0_2(uCont, newContext)
        Cancellable.startCoroutineCancellable(this, coroutine, coroutine)
        // Decision 0 means the block has not finished, so moving it to 1 reports suspension.
        // Decision 2 means it already finished, so its result is read synchronously. Any other
        // value throws.
        val decision = n0_2.e
        while (true) {
            when (decision.get(coroutine)) {
                0 -> if (decision.compareAndSet(coroutine, 0, 1)) return@sc COROUTINE_SUSPENDED
                2 -> {
                    val state = g0_2.m(coroutine.L())
                    if (state is u_2) throw state.a
                    return@sc state
                }
                else -> throw IllegalStateException("Already suspended")
            }
        }
    }

/**
 * Creates a job without a parent.
 */
fun createJob(): b2_2 {
    return b2_2(null)
}

/**
 *记录初始高度
 */
fun View.recordInitialHeight() {
    val initKey = 2131296741
    // The boolean tag guards against adding the layout listener twice to the same view.
    if (getTag(initKey) == true) {
        return
    }
    // Heights are stored only if the view has already been laid out, and stay unset while height
    // is 0.
    if (height > 0) {
        setTag(2131296744, height)
        setTag(2131296745, height)
    }
    val fl = androidx.appcompat.view.menu.c_2(this, 3)
    //记录初始高度
    viewTreeObserver.addOnGlobalLayoutListener(fl)
    setTag(initKey, true)
}

/**
 * Starts the [block] as a new coroutine in this scope and returns it as a deferred result.
 */
fun <T> e0_2.launchCoroutine(block: suspend e0_2.() -> T): k0_2<T> {
    val context = EmptyCoroutineContext
    val start = CoroutineStart.DEFAULT
    // The scope's context is merged with an empty context, and the coroutine starts at once with
    // DEFAULT before it is returned.
    val newContext = x_2.c(this, context)
    val coroutine = if (start.isLazy) t1_2(newContext, block) else k0_2<T>(newContext, true)
    start(block, coroutine, coroutine)
    return coroutine
}

/**
 * Buffers emissions of this flow with the given [capacity].
 * -2 stands for BUFFERED, -1 for CONFLATED.
 */
public fun <T> g_2<T>.buffered(capacity: Int): g_2<T> {
    // Examples: -1 becomes capacity 0 with DROP_OLDEST, 64 stays 64 with SUSPEND, -2 is passed
    // through with SUSPEND, and -3 throws IllegalArgumentException.
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
    }
    val actualCapacity = if (capacity == -1) 0 else capacity
    val onBufferOverflow = if (capacity == -1) BufferOverflow.DROP_OLDEST else BufferOverflow.SUSPEND
    // A flow of type o_2 is re-parameterized through c, and any other flow is wrapped.
    return if (this is kotlinx.coroutines.flow.internal.o_2<T>)
        c(EmptyCoroutineContext, actualCapacity, onBufferOverflow)
    else
        kotlinx.coroutines.flow.internal.g_2(this, actualCapacity, onBufferOverflow, 2)
}


/**
 * Returns a reusable cancellable continuation claimed from [continuation], or a new one.
 */
fun <T> claimCancellable(continuation: Continuation<T>): k_2<T> {
    // A continuation that is not h_2 cannot hold a reusable instance, so it gets a new k_2 with
    // mode 1.
    if (continuation !is h_2<*>) {
        return k_2(continuation, 1)
    }
    val stateUpdater = h_2.h
    var claimed: k_2<T>? = null
    loop@ while (true) {
        val state = stateUpdater.get(continuation)
        val reusableClaimed = kotlinx.coroutines.internal.a.c
        // A null state is marked as claimed and the loop ends with nothing to reuse, so the method
        // falls through to a new k_2 with mode 2.
        if (state == null) {
            stateUpdater.set(continuation, reusableClaimed)
            break
        }
        if (state is k_2<*>) {
            do {
                // The compare-and-set is retried while the state still holds the same k_2, and the
                // outer loop rereads the state if another thread changed it.
                if (stateUpdater.compareAndSet(continuation, state, reusableClaimed)) {
                    @Suppress("UNCHECKED_CAST")
                    claimed = state as k_2<T>
                    break@loop
                }
            } while (stateUpdater.get(continuation) === state)
            continue
        }
        // Any other state must be the claimed marker or a Throwable. In that case the loop keeps
        // polling.
        check(state === reusableClaimed || state is Throwable) { "Inconsistent state $state" }
    }
    if (claimed != null) {
        var reusable: k_2<T>? = null
        val resultState = k_2.g
        val current = resultState.get(claimed)
        // If the claimed instance's result state is t_2 with a non-null d, it is not reused: q()
        // is called and a new k_2 is returned instead.
        if (current is kotlinx.coroutines.t_2 && current.d != null) {
            claimed.q()
        } else {
            // Otherwise both state fields are reset before the instance is handed back for reuse.
            k_2.f.set(claimed, 536870911)
            resultState.set(claimed, kotlinx.coroutines.b.a)
            reusable = claimed
        }
        if (reusable != null) {
            return reusable
        }
    }
    return k_2(continuation, 2)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Result.Failure {
    return Result.Failure(exception)
}


/**
 * Calculates the final element of the given progression.
 */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 0, end 10, step 3 gives 10 - ((1 - 0) mod 3) = 9. Start 1, end 10, step 3
    // gives 10. Start 10, end 0, step -3 gives 0 + ((1 - 0) mod 3) = 1. An empty range returns end
    // unchanged.
    step > 0 -> if (start >= end) end else end - (end.mod(step) - start.mod(step)).mod(step)
    step < 0 -> if (start <= end) end else end + (start.mod(-step) - end.mod(-step)).mod(-step)
    else -> throw IllegalArgumentException("Step is zero.")
}

internal fun requireSegment(segment: Any?): kotlinx.coroutines.internal.u_2<*> {
    // Passing the placeholder throws IllegalStateException, and any value of another type fails
    // the cast.
    check(segment !== kotlinx.coroutines.internal.d_2.a) { "Does not contain segment" }
    @Suppress("UNCHECKED_CAST")
    return segment as kotlinx.coroutines.internal.u_2<*>
}

internal fun isPlaceholder(segment: Any?): Boolean = segment === kotlinx.coroutines.internal.d_2.a


fun e0_2.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend e0_2.() -> Unit
): a2_2 {
    val newContext = x_2.c(this, context)
    // With a lazy start the block is held in u1_2 and not run yet. Otherwise an a2_2 is created
    // and started at once.
    val coroutine = if (start.isLazy)
        u1_2(newContext, block) else
        a2_2(newContext, true)
    start(block, coroutine, coroutine)
    return coroutine
}


fun serializedOnComplete(subscriber: Subscriber<*>, wip: AtomicInteger, error: AtomicThrowable) {
    // Only the caller that finds wip at 0 emits the terminal event, using any error already
    // collected. If onNext is emitting, the increment leaves the terminal event for that thread.
    if (wip.getAndIncrement() == 0) {
        val ex = error.terminate()
        if (ex != null) {
            subscriber.onError(ex)
        } else {
            subscriber.onComplete()
        }
    }
}

fun serializedOnComplete(observer: Observer<*>, wip: AtomicInteger, error: AtomicThrowable) {
    if (wip.getAndIncrement() == 0) {
        val ex = error.terminate()
        if (ex != null) {
            observer.onError(ex)
        } else {
            observer.onComplete()
        }
    }
}

fun serializedOnError(subscriber: Subscriber<*>, e: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
    // Once the holder has terminated it rejects further errors, which go to RxJavaPlugins.onError
    // instead.
    if (error.addThrowable(e)) {
        if (wip.getAndIncrement() == 0) {
            subscriber.onError(error.terminate())
        }
    } else {
        RxJavaPlugins.onError(e)
    }
}

fun serializedOnError(observer: Observer<*>, e: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
    if (error.addThrowable(e)) {
        if (wip.getAndIncrement() == 0) {
            observer.onError(error.terminate())
        }
    } else {
        RxJavaPlugins.onError(e)
    }
}

fun <T> serializedOnNext(subscriber: Subscriber<in T>, value: T, wip: AtomicInteger, error: AtomicThrowable) {
    // A value that arrives while another thread holds wip is dropped, not queued.
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        subscriber.onNext(value)
        // A nonzero count means a terminal call arrived during onNext. Example: onComplete raises
        // wip from 1 to 2, the decrement leaves 1, and this thread then delivers the terminal
        // event.
        if (wip.decrementAndGet() != 0) {
            val ex = error.terminate()
            if (ex != null) {
                subscriber.onError(ex)
            } else {
                subscriber.onComplete()
            }
        }
    }
}

fun <T> serializedOnNext(observer: Observer<in T>, value: T, wip: AtomicInteger, error: AtomicThrowable) {
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        if (wip.decrementAndGet() != 0) {
            val ex = error.terminate()
            if (ex != null) {
                observer.onError(ex)
            } else {
                observer.onComplete()
            }
        }
    }
}
