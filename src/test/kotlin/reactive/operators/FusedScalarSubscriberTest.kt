package reactive.operators

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.QueueDisposable
import io.reactivex.internal.fuseable.QueueFuseable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A single-value source relays its value to a consumer that asks only for synchronous fusion: such fusion is
 * refused and the value comes through onNext as usual.
 */
class FusedScalarSubscriberTest {

    @Test
    fun aConsumerAskingOnlyForSyncFusionStillGetsTheValue() {
        val seen = mutableListOf<Any?>()
        var mode = -1
        SourceDispatch(0, Observable.just(7)).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                mode = (d as QueueDisposable<*>).requestFusion(QueueFuseable.SYNC)
            }
            override fun onNext(t: Any) { seen += t }
            override fun onError(e: Throwable) { seen += e }
            override fun onComplete() { seen += "done" }
        })
        assertEquals(QueueFuseable.NONE, mode)
        assertEquals(listOf(7, "done"), seen)
    }
}
