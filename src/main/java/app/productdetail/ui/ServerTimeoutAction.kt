/*
 * Suspending one-argument function whose variant picks a task: a short wait, two Int tests on p1,
 * a cookie flush, a read from ActionChannel, or a timeout.
 */
package app.productdetail.ui

import android.webkit.CookieManager
import app.tasks.ActionChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ServerTimeoutAction(private val variant: Int) : suspend (Any?) -> Any? {
    /**
     * The no-argument constructor picks variant 5, the timeout branch.
     */
    constructor() : this(5)

    override suspend fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                delay(1.5.seconds)
            }
            1 -> {
                return (p1 as Int) > 0
            }
            2 -> {
                return (p1 as Int) == 0
            }
            3 -> {
                val cookieManager = CookieManager.getInstance()
                // The cookie flush runs on Dispatchers.Default, and its result is returned
                // to the caller.
                return withContext(Dispatchers.Default) {
                    cookieManager.flush()
                }
            }
            4 -> {
                return ActionChannel.channel.n()
            }
            else -> {
                // Any variant above 4 waits 30 seconds and then always throws, so it never returns
                // normally. Cancelling the coroutine during the delay ends it first.
                delay(30_000.milliseconds)
                throw RuntimeException("Server timeout elapsed without receiving a message from the server.")
            }
        }
        return Unit
    }
}
