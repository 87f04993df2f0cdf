/*
 * Returns an effect object for a lifecycle owner in one of two modes. When step is below 2, it
 * starts nothing and returns ConstantEmitContinuation tagged with the mode. Otherwise it launches
 * a task on Dispatchers.IO in scope with source and stateHolder. It then returns a
 * CancellationViewContinuation holding the owner, that job, stateHolder and the mode tag.
 */
package app.ui.components

import app.review.submit.ResumableTask
import kotlinx.coroutines.CoroutineDispatcher
import ui.lifecycle.f_2
import app.cart.collect.qa_2
import w1.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableLongState

class LifecycleEffect(
    private val step: Int,
    private val scope: CoroutineScope,
    private val source: b_2,
    private val stateHolder: MutableLongState,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val owner = p1 as f_2
        return when (mode) {
            0 -> {
                // Example: step 1 in mode 0 yields ConstantEmitContinuation(0); step 2 launches
                // qa_2 instead.
                if (step < 2) {
                    ConstantEmitContinuation(0)
                } else {
                    // Both modes launch on Dispatchers.IO with the default start; only the
                    // launched task differs.
                    val job = scope.launch(kotlinx.coroutines.Dispatchers.IO, block = qa_2(source, stateHolder, null, 26) as suspend CoroutineScope.() -> Unit)
                    CancellationViewContinuation(owner, job,  stateHolder, 0)
                }
            }
            else -> {
                // Every mode other than 0 lands here and is tagged 1, whatever its own value.
                if (step < 2) {
                    ConstantEmitContinuation(1)
                } else {
                    val job = scope.launch(kotlinx.coroutines.Dispatchers.IO, block = ResumableTask(source, stateHolder, null, 28) as suspend CoroutineScope.() -> Unit)
                    CancellationViewContinuation(owner, job, stateHolder, 1)
                }
            }
        }
    }
}
