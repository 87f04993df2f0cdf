@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package observe

import app.remoteconfig.filter.FeatureFlags
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.FetchPolicy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The start step of FeatureFlags.observe (`f0_2(values, ObserveLambda(flags, policy, getter, key, null))`):
 * before the key's updates are collected it waits for a fetch as [policy] says, then emits the value of [key]
 * read through [getter], so an observer gets the current value first.
 */
class ObserveLambda(
    @JvmField val flags: FeatureFlags,
    @JvmField val policy: FetchPolicy,
    @JvmField val getter: (String) -> Any?,
    @JvmField val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /** The collector of the observed flow, given to [create]. */
    private var collector: FlowCollector<Any?>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveLambda(flags, policy, getter, key, completion as Continuation<Any?>).also {
            it.collector = value as FlowCollector<Any?>
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ObserveLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = collector!!
                label = 1
                val step: suspend () -> Unit = {
                    flags.fetchAfterDelay(policy)
                    target.emit(getter(key))
                }
                if (step.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
