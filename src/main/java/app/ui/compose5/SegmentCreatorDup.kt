/*
 * Supplies a shared function-reference object, creator, that builds a new SemaphoreSegment from an
 * id and the previous segment, exactly as SegmentCreator does. The suppressions give access to the
 * coroutine library's internal SemaphoreSegment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose5

import app.ui.compose5.k_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

class SegmentCreatorDup(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> SemaphoreSegment {

    public override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        val id: Long = p1
        val prev: SemaphoreSegment? = p2

        val this_ = k_2.a
        // The third argument, 0, is passed unchanged for every segment created.
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val creator: SegmentCreatorDup = SegmentCreatorDup(
            2, k_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
