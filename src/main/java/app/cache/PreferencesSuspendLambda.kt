/*
 * Adapts suspend functions of several shapes into one-argument suspend lambdas, and mode selects
 * the shape. Modes 0 and 1 take a List and spread its elements into a Function3 or a Function5
 * delegate. Mode 2 passes a MutablePreferences to a Function2 delegate and freezes whatever
 * preferences that delegate returns. Any higher mode copies the incoming preferences map into a
 * new MutablePreferences, lets the delegate edit that copy, and returns the copy. In every mode
 * the argument travels from invoke through create into result. Label 1 marks a call that has
 * already gone out to the delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.cache

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class PreferencesSuspendLambda private constructor(
    private val delegate: SuspendLambda,
    completion: Continuation<Any?>?,
    private val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * This constructor takes the mode explicitly and is used for Function2 delegates, which need
     * mode 2 or higher.
     */
    constructor(
        delegate: Function2<*, *, *>,
        completion: Continuation<Any?>?,
        mode: Int
    ) : this(delegate as SuspendLambda, completion, mode)

    /**
     * A Function3 delegate selects mode 0.
     */
    constructor(
        delegate: Function3<*, *, *, *>,
        completion: Continuation<Any?>?
    ) : this(delegate as SuspendLambda, completion, 0)

    /**
     * A Function5 delegate selects mode 1.
     */
    constructor(
        delegate: Function5<*, *, *, *, *, *>,
        completion: Continuation<Any?>?
    ) : this(delegate as SuspendLambda, completion, 1)

    private var label = 0
    /**
     * Holds the incoming argument until the first step runs; in the copying mode it later holds
     * the copy that is returned.
     */
    private var result: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            // Both branches build an equivalent instance with the same mode, and the else branch
            // simply goes through the Function2 constructor.
            0, 1 -> PreferencesSuspendLambda(delegate, completion as Continuation<Any?>?, mode).also { it.result = value }
            else -> PreferencesSuspendLambda(delegate as Function2<*, *, *>, completion as Continuation<Any?>?, mode).also { it.result = value }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val created = when (mode) {
            // Modes 0 and 1 require a List argument, and every other mode requires a
            // MutablePreferences; a mismatch throws ClassCastException.
            0, 1 -> create(p1 as List<*>, p2)
            else -> create(p1 as MutablePreferences, p2)
        }
        return (created as PreferencesSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0 -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val list = result as List<*>
                    // first and last need a non-empty list: [a] passes (a, a), [a, b, c] passes
                    // (a, c), and an empty list throws NoSuchElementException.
                    val first = list.first()
                    val second = list.last()
                    // Cleared so the list is not kept alive while the delegate is suspended.
                    result = null
                    label = 1
                    val invoke = (delegate as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, this)
                    return if (invoke == coroutineSingletons) coroutineSingletons else invoke
                }
                1 -> {
                    value.throwOnFailure()
                    return value.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val list = result as List<*>
                    // At least four elements are needed, and any elements beyond the fourth are
                    // ignored.
                    val first = list[0]
                    val second = list[1]
                    val third = list[2]
                    val fourth = list[3]
                    result = null
                    label = 1
                    val invoke = (delegate as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(first, second, third, fourth, this)
                    return if (invoke == coroutineSingletons) coroutineSingletons else invoke
                }
                1 -> {
                    value.throwOnFailure()
                    return value.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The preferences returned by the delegate are frozen before being handed back.
            2 -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val holder = result as MutablePreferences
                    label = 1
                    val invoke = (delegate as Function2<Any?, Any?, Any?>).invoke(holder, this)
                    // When the delegate suspends, the freezing is left to branch 1 on resume.
                    if (invoke == coroutineSingletons) return coroutineSingletons
                    // The delegate must return a MutablePreferences; that instance gets its frozen
                    // flag set before being returned.
                    return (invoke as MutablePreferences).apply { frozen.set(true) }
                }
                1 -> {
                    value.throwOnFailure()
                    // A null or non-preferences result fails this cast.
                    return (value.getOrNull() as MutablePreferences).apply { frozen.set(true) }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The delegate edits a mutable copy; the copy is returned, not the delegate's result.
            else -> when (label) {
                0 -> {
                    value.throwOnFailure()
                    val holder = result as MutablePreferences
                    // Copying the map with toMutableMap keeps the delegate's edits off the
                    // holder's own map.
                    val map = Collections.unmodifiableMap(holder.preferencesMap)
                    // The new instance is created unfrozen so the delegate can edit it.
                    result = MutablePreferences(map.toMutableMap(), false)
                    label = 1
                    val invoke = (delegate as Function2<Any?, Any?, Any?>).invoke(result, this)
                    // Whatever the delegate returns is discarded, and the edited copy is returned
                    // instead.
                    return if (invoke == coroutineSingletons) coroutineSingletons else result
                }
                1 -> {
                    value.throwOnFailure()
                    // On resume the delivered value is ignored after the failure check, and the
                    // stored copy is returned.
                    return result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
