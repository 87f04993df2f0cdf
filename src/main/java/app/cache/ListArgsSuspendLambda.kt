/*
 * Adapts a suspend function that takes several positional arguments into a one-argument suspend
 * lambda that takes a List. Mode 0 wraps a Function4 and spreads the first three list elements,
 * and mode 1 wraps a Function6 and spreads the first five. The list passes from invoke through
 * create into items, and the first step reads it there. That first step calls the delegate with
 * this as its continuation. If the delegate suspends, its eventual result arrives on resume and
 * becomes the lambda's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * mode is fixed at construction and picks both the delegate's arity and how many list elements are
 * read.
 */
class ListArgsSuspendLambda private constructor(
    private val delegate: SuspendLambda,
    completion: Continuation<Any?>?,
    private val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * A Function4 delegate selects mode 0, which passes three arguments plus the continuation.
     */
    constructor(
        delegate: Function4<*, *, *, *, *>,
        completion: Continuation<Any?>?
    ) : this(delegate as SuspendLambda, completion, 0)

    /**
     * A Function6 delegate selects mode 1, which passes five arguments plus the continuation.
     */
    constructor(
        delegate: Function6<*, *, *, *, *, *, *>,
        completion: Continuation<Any?>?
    ) : this(delegate as SuspendLambda, completion, 1)

    private var label = 0
    /**
     * Holds the argument list between create and the first step.
     */
    private var items: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            // Both branches differ only in the mode constant, and the new instance receives the
            // list through items.
            0 -> ListArgsSuspendLambda(delegate, completion as Continuation<Any?>?, 0).also { it.items = value }
            else -> ListArgsSuspendLambda(delegate, completion as Continuation<Any?>?, 1).also { it.items = value }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        // p1 must be a List, or the cast throws ClassCastException before anything runs.
        return (create(p1 as List<*>, p2) as ListArgsSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val list = items as List<*>
                    // The list needs at least three elements or indexing throws; extra ones are
                    // ignored, so [a, b, c, d] calls the delegate with (a, b, c).
                    val first = list[0]
                    val second = list[1]
                    val third = list[2]
                    // Clearing items stops the list from being kept alive while the delegate is
                    // suspended.
                    items = null
                    // Set before the call so that a suspended delegate resumes into branch 1.
                    label = 1
                    val invoke = (delegate as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(first, second, third, this)
                    // A delegate that completes without suspending hands its value straight back
                    // to the caller.
                    return if (invoke == coroutineSingletons) coroutineSingletons else invoke
                }
                1 -> {
                    value.throwOnFailure()
                    // The delegate's result, delivered through the continuation, becomes this
                    // lambda's result.
                    return value.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val list = items as List<*>
                    // Five elements are required here; a four-element list throws
                    // IndexOutOfBoundsException.
                    val first = list[0]
                    val second = list[1]
                    val third = list[2]
                    val fourth = list[3]
                    val fifth = list[4]
                    items = null
                    label = 1
                    val invoke = (delegate as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(first, second, third, fourth, fifth, this)
                    return if (invoke == coroutineSingletons) coroutineSingletons else invoke
                }
                1 -> {
                    value.throwOnFailure()
                    return value.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
