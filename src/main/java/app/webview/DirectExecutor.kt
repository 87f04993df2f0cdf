/*
 * Executor that runs each task immediately on the calling thread; both kinds and both shared
 * instances behave the same.
 */
package app.webview

import java.util.concurrent.Executor

class DirectExecutor(private val kind: Int) :
    Executor {

    companion object {
        val immediateExecutor: DirectExecutor = DirectExecutor(0)
        val inlineExecutor: DirectExecutor = DirectExecutor(1)
    }

    override fun execute(runnable: Runnable) {
        when (kind) {
            0 -> runnable.run()
            else -> runnable.run()
        }
    }
}
