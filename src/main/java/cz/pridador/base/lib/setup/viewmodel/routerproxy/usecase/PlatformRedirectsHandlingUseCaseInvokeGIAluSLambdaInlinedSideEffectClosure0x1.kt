@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.setup.viewmodel.routerproxy.usecase

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.IntentCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import java.util.concurrent.atomic.AtomicReference
import app.router.command.IntentResolver

// Points the intent at the resolved target class, attaches the web intent details and launches it.
class PlatformRedirectsHandlingUseCaseInvokeGIAluSLambdaInlinedSideEffectClosure0x1(
    private val intent: Intent,
    private val targetClass: AtomicReference<Class<*>?>,
    private val intentResolver: IntentResolver,
) : SideEffect() {
    /**
     * The target class is read from the shared reference only at execution time, so whatever was
     * stored last before the side effect runs is used.
     */
    override fun consumeExecute(
        executor: CommandExecutor,
    ) {
        // IntentResolver builds this side effect only after it stored a loadable class.
        intent.setClass(
            executor.activity,
            targetClass.get()!!
        )

        // Runs after setClass so the web details are attached to the already-retargeted intent;
        // reordering would let setClass act on the mapped intent instead.
        intentResolver.mapToWebIntent(
            intent,
            executor.activity
        )

        val impl = IntentCommand(
            intent
        )

        // Launching is delegated to IntentCommand with the same executor, so the activity used for
        // setClass also starts the intent.
        impl.execute(
            executor
        )
    }
}
