/*
 * Side effect that opens an intent-scheme URI in another app when an activity can handle it, and
 * otherwise reports a no-match error through the router manager's effects channel.
 */
package cz.pridador.base.lib.action.resolver.manager

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import uri.ParsedUri
import routereffect.ActionRouterEffect
import routererror.ActionRouterErrorType
import routermanager.ActionRouterManager

class ResolveIntentSchemeAppUriSideEffect(
    private val manager: ActionRouterManager,
    private val intent: Intent,
    private val uri: ParsedUri,
): SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The check queries activities for the intent passed to the constructor, while the launch
        // below parses uri.url into a new intent.
        if (manager.queryActivities(intent).isNotEmpty()) {
            try {
                // Parse and launch failures are both caught, so no error effect is sent when this
                // step fails.
                executor.context.startActivity(Intent.parseUri(uri.url, Intent.URI_INTENT_SCHEME))
            } catch (e: Exception) { } // Could not be launched.
        } else {
            // The no-match effect is sent with its uri set to null.
            manager.effects.send(
                effect = ActionRouterEffect(
                    type = ActionRouterErrorType.NO_MATCH,
                    uri = null,
                )
            )
        }
    }
}
