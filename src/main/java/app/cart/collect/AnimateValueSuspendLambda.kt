/*
 * Runs one suspending step inside a coroutine. It reads field c of d, passes that value through
 * w2.q_2.a.c, and hands the result to f on c.e, with itself as the continuation. invoke builds a
 * fresh copy through create and starts it with invokeSuspend(Unit). invokeSuspend uses label to
 * tell a first start from a resume after f suspended. Both values of a run the same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class s6_2(
    @JvmField val c: t6_2,
    @JvmField val d: d.a_2,
    completion: Continuation<Any?>?,
    @JvmField val a: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point of the coroutine state machine.
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any a other than 0 becomes 1 in the copy, so a = 7 gives a copy whose a is 1; c and d
        // pass to the copy as the same references.
        when (a) {
            0 -> {
                val backEvent = d
                return s6_2(c, backEvent, completion as Continuation<Any?>, 0)
            }
            else -> {
                val backEvent = d
                return s6_2(c, backEvent, completion as Continuation<Any?>, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = a
        // A first argument that is not a CoroutineScope throws ClassCastException here; create
        // ignores the scope and keeps only the continuation.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        when (kind) {
            0 -> return (create(scope, completion) as s6_2).invokeSuspend(Unit)
            else -> return (create(scope, completion) as s6_2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.a) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // Only labels 0 and 1 are valid; any other label reaches the IllegalStateException
                // branch.
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val animatable = c.e
                        val progress = d.c
                        val eased = w2.q_2.a.c(progress)
                        // label is set to 1 before the call, so a resume after f suspends enters
                        // the label 1 branch and returns Unit instead of calling f again.
                        label = 1
                        if (animatable.f(eased, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        results.ResultUtils.throwOnFailure(result)
                        val animatable = c.e
                        val progress = d.c
                        val eased = w2.q_2.a.c(progress)
                        label = 1
                        if (animatable.f(eased, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        results.ResultUtils.throwOnFailure(result)
                    }
                    else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
