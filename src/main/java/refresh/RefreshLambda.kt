@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package refresh

import app.remoteconfig.filter.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The start step of FeatureFlags.fetch (`f0_2(updates, RefreshLambda(flags, forceFetch, null))`): before the
 * updates are collected it starts a fetch and activation through the remote config tools, without waiting for
 * it. Both outcomes end in [FeatureFlags.logError] (null after a successful activation, the exception after a
 * failure), which announces the finished fetch on the updates that the caller waits for.
 */
class RefreshLambda(
    @JvmField val flags: FeatureFlags,
    @JvmField val forceFetch: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshLambda(flags, forceFetch, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RefreshLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        flags.provider.fetch({ flags.logError(null) }, { e -> flags.logError(e) }, forceFetch)
        return Unit
    }
}
