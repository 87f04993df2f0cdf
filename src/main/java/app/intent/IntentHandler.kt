package app.intent

import android.content.Intent
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Turns an incoming intent into the side effect that handles it, or null when the intent is not
 * its own; ShortcutIntentHandler and PersonalDataIntentResolver are implementations.
 */
interface IntentHandler {
    fun handleIntent(intent: Intent): SideEffect?
}
