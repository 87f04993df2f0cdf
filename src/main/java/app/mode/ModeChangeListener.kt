package app.mode

import app.settings.theme.ThemeSettingsStore
import kotlinx.coroutines.channels.ProducerScope

/**
 * Preference change callback of the theme mode flow: the stored mode name it is given is parsed
 * by the settings store and offered to the flow's channel without suspending.
 */
internal class ModeChangeListener(
    private val scope: ProducerScope<Any?>,
    private val preference: ThemeSettingsStore,
) : (Any?) -> Unit {

    override fun invoke(mode: Any?) {
        scope.trySend(ThemeSettingsStore.parseMode(mode as String))
    }
}
