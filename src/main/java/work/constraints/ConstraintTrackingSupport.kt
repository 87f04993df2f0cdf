package work.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val DEFAULT_VALUE = 0

val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Starts following the constraints of [workSpec] on [dispatcher] and reports changes to [listener].
 * The returned job cancels the tracking.
 */
fun ConstraintControllers.trackConstraints(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job {
    // Each call gets its own parent job, so cancelling the returned job stops only this tracking
    // coroutine.
    val job = Job()
    // The launched coroutine becomes a child of job and runs on the given dispatcher.
    val scope = CoroutineScope(dispatcher + job)
    scope.launch {
        constraintsCoroutine(this@trackConstraints, workSpec, listener)
    }
    return job
}
