package setupsteps

import app.marker3.CollectorScope
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * What the country setup step yields when no country is chosen yet: the command that opens the
 * country settings and the receiver the screen completes. The router proxy emits [effect] and
 * waits on [callback] before the setup continues.
 */
data class CountrySettingsStepResult(
    val effect: SideEffect,
    val callback: CollectorScope<Unit>,
)
