package app.ui.components

import app.review.submit.ResumableTask
import kotlinx.coroutines.CoroutineDispatcher as d_2
import ui.lifecycle.f_2
import app.cart.collect.qa_2
import w1.b_2
import kotlinx.coroutines.CoroutineScope
import xe1.f0_2
import androidx.compose.runtime.MutableLongState as f1_2

/**
 * Lifecycle-bound starter: below step 2 it returns a fixed no-op continuation, otherwise it
 * launches a job in scope tied to the owner.
 */
class LifecycleEffect(
    private val step: Int,
    private val scope: CoroutineScope,
    private val source: b_2,
    private val stateHolder: f1_2,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val owner = p1 as f_2
        return when (mode) {
            0 -> {
                if (step < 2) {
                    ConstantEmitContinuation(0)
                } else {
                    // The final argument 2 is passed unchanged to f0_2.B in both modes; only the
                    // launched task differs.
                    val job = f0_2.B(scope, kotlinx.coroutines.Dispatchers.IO, qa_2(source, stateHolder, null, 26), 2)
                    // The job is handed to CancellationViewContinuation together with the owner,
                    // so it can be cancelled from there.
                    CancellationViewContinuation(owner, job,  stateHolder, 0)
                }
            }
            else -> {
                if (step < 2) {
                    ConstantEmitContinuation(1)
                } else {
                    val job = f0_2.B(scope, kotlinx.coroutines.Dispatchers.IO, ResumableTask(source, stateHolder, null, 28), 2)
                    CancellationViewContinuation(owner, job, stateHolder, 1)
                }
            }
        }
    }
}
