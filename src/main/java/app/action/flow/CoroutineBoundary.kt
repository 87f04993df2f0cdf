@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
package app.action.flow

import androidx.appcompat.app.AppCompatDelegate
import app.common.util.ErrorHandler
import cz.pridador.base.api.settings.api.model.ThemeMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend-lambda bodies launched by app.coroutines.MultiStageSuspendLambda, selected by [caseIndex]:
 * 4 runs while the activity of a LifecycleCallback is resumed (repeatOnLifecycle block), 5 applies a
 * ThemeMode as the default night mode (withContext block; as AppStartupTask's ThemeMode branch does).
 */
class CoroutineBoundary(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineBoundary(receiver, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineBoundary).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (caseIndex) {
            5 -> {
                AppCompatDelegate.setDefaultNightMode(ErrorHandler.themeModeToValue(receiver as ThemeMode))
                return Unit
            }
            // Case 4 (receiver: app.lifecycle2.LifecycleCallback of kind 0): what it does while the
            // activity is resumed is not known from any caller or neighbour file; not written.
            else -> throw NotImplementedError("CoroutineBoundary case $caseIndex")
        }
    }
}
