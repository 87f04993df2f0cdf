/*
 * Holds the theme settings screen state: the mode that reducers set as selected and an original
 * mode. The side effect defaults to SideEffect.doNothing(), and the message defaults to an event
 * that holds null.
 */
package themesettings

import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class ThemeSettingsViewState(
    val selectedMode: ThemeMode,
    val originalMode: ThemeMode,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<Any?> = OneShotEvent(value = null),
) : Response,
    SideEffectViewState,
    ViewStateMarker
