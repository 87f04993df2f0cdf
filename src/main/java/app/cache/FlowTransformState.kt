/*
 * Serves as the continuation for a suspended PipelineStage.emit call, and its mutable fields give
 * emit somewhere to keep values across a suspension. When the coroutine resumes, invokeSuspend
 * stores the incoming result in savedValue, marks labelBits, and calls outer.emit again with null
 * and this object as the continuation, so the same state object carries the call to its end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex

internal class FlowTransformState(
    @JvmField val outer: PipelineStage,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var owner: Mutex? = null
    @JvmField var mutex: Ref.ObjectRef<Any?>? = null
    @JvmField var job: ProducerScope<Any?>? = null
    @JvmField var channel: kotlin.coroutines.jvm.internal.SuspendLambda? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var prevIndex: Int = 0

    // Raw result handed back to the outer collector when it resumes.
    var savedValue: Result<Any?> = Result.success(null)
    @JvmField var labelBits: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(value: Result<Any?>): Any? {
        savedValue = value
        // OR-ing in bit 31 makes labelBits negative while leaving its lower 31 bits unchanged.
        labelBits = labelBits or 1.shl(31)
        return (outer::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
