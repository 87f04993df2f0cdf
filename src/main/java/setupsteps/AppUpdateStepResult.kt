package setupsteps

import app.marker3.CollectorScope
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * What the app update setup step yields when an update screen is needed: the command that opens
 * it and the receiver the screen completes. The router proxy emits [effect] and then awaits
 * [callback]; an unconfirmed answer finishes the app start.
 */
data class AppUpdateStepResult(
    val effect: SideEffect,
    val callback: CollectorScope<Unit>,
)
