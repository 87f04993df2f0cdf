/*
 * Wraps an IntentFlowMapper whose downstream fails if anything is emitted to it, then resumes the
 * frame with Unit. The caller continuation must receive Unit, which shows the resume doesn't emit
 * again.
 */
package app.commodity

import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The mapper's continuation frame: resumed after the downstream emit, it completes the mapper's emit. */
class EmitContinuationJTest {

    @Test
    fun resumingAfterTheDownstreamEmitCompletesWithUnit() {
        var outcome: Result<Any?>? = null
        val caller = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        val downstream = FlowCollector<Any?> { error("the value was emitted again") }

        EmitContinuationJ(IntentFlowMapper(downstream, 0), caller)
            .resumeWith(Result.success(Unit))

        assertEquals(Unit, outcome!!.getOrThrow())
    }
}
