/*
 * Wraps a plain one-argument handler as a FlowCollector, so each value a flow emits is cast by
 * mode and passed straight to the handler. As a FunctionAdapter, it gets equals and hashCode from
 * a function delegate built around the same handler, so two adapters are compared by their
 * delegates.
 */
package app.web

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector passing every value to [handler]; mode 0 handles [NavCommandWithFinish],
 * other modes [SideEffect].
 */
internal class CommandHandlerAdapter(
    private val handler: (Any?) -> Unit,
    private val mode: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Nothing is buffered or returned; each emission runs the handler synchronously in the
     * collector's coroutine.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The non-null cast throws when the value is null or of another type, so a flow of the
            // wrong type fails on its first emission.
            0 -> handler(value as NavCommandWithFinish)
            else -> handler(value as SideEffect)
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            // Mode matters here because each mode's delegate carries a different signature string.
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Builds a new delegate on every call; the two branches differ only in the parameter type
     * named in the signature.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            0 -> AdaptedFunctionReference(
                2,
                handler,
                kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcz/pridador/base/lib/web/common/model/data/NavCommandWithFinish;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
            )

            else -> AdaptedFunctionReference(
                2,
                handler,
                kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcz/pridador/base/utils/navigation/command/SideEffect;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
            )
        }

    /**
     * Hashing the same delegate that equals compares keeps the two consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
