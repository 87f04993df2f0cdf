/*
 * Turns each incoming value into a reducer made by the view model's createReducer, which copies
 * the state with one field replaced. Variant 0 casts the value to ThemeMode and sets selectedMode.
 * Any other variant casts it to UiMessage and stores it, wrapped in a OneShotEvent, as the
 * message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package themesettings

import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import message.UiMessage
import app.mvi.OneShotEvent
import app.mvi.createReducer

@Suppress("UNCHECKED_CAST")
class ThemeModeMapper(
    val viewModel: ThemeSettingsViewModel,
    // selects which kind of input this mapper turns into a reducer
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val mode = value as ThemeMode
                viewModel.createReducer { es -> es.copy(selectedMode = mode) }
            }
            else -> {
                // Every variant other than 0 reaches this cast, so a ThemeMode sent with such a
                // variant throws a ClassCastException.
                val message = value as UiMessage
                viewModel.createReducer { es -> es.copy(message = OneShotEvent<Any?>(message)) }
            }
        }
    }
}
