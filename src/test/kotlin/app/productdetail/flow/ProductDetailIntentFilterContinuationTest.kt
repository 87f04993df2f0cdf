package app.productdetail.flow

import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The intent filter's continuation frame: resumed after the emit on apply, it completes the filter's emit. */
class ProductDetailIntentFilterContinuationTest {

    @Test
    fun resumingAfterTheEmitCompletesWithUnit() {
        var outcome: Result<Any?>? = null
        val caller = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        val apply = FlowCollector<Any?> { error("the value was emitted again") }

        ProductDetailIntentFilterContinuation(ProductDetailIntentFilter(apply, 8), caller)
            .resumeWith(Result.success(Unit))

        assertEquals(Unit, outcome!!.getOrThrow())
    }
}
