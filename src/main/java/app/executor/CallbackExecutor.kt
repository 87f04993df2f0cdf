package app.executor

import java.util.concurrent.Executor

/**
 * The executor MeasurementClient hands to the platform measurement calls (the library passes
 * `Runnable::run`): each callback runs at once on the thread that delivers it. [kind] is the case
 * of the merged lambda class this stands for; the measurement calls use only 0.
 */
class CallbackExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
