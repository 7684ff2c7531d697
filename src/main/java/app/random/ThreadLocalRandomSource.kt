/*
 * Supplies a kotlin.random.Random whose every call goes to the calling thread's ThreadLocalRandom,
 * so one instance can be shared across threads. The suppressions allow extending the internal
 * AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Thread-local random source.
 */
public class ThreadLocalRandomSource() : kotlin.random.AbstractPlatformRandom() {
    /**
     * The seed is ignored, so seeding this source has no effect on its sequence.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()

    override val impl: Random
        get() = ThreadLocalRandom.current()


    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    /**
     * Fetching current() per call keeps each draw on the caller's thread. The until bound is
     * exclusive, and ThreadLocalRandom rejects ranges where from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
