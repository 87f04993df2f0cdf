/*
 * Opens the after-order screen as a full-screen route at path "afterOrder". The AfterOrderParams
 * are encoded to a JSON string with their generated serializer and wrapped as the route's only
 * argument.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import kotlinx.serialization.json.Json
import navigation.navigate
import app.nav.args.SerializableNavType
import app.route.PresentationStyle
import app.route.Route
import app.cache.ArgumentWrapper

internal class AfterOrderCommand(
    private val params: AfterOrderParams
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val activity = executor.activity
        val serializer = AfterOrderParams.serializer()
        // The nav type instance is created but not kept; the actual encoding is done by the
        // Json call below.
        SerializableNavType(serializer, false)
        // No callback is passed, so this command receives no result back from the after-order
        // screen.
        activity.navigate(
            Route(
                path = "afterOrder",
                type = PresentationStyle.SCREEN,
                params = listOf(
                    ArgumentWrapper.from(Json.encodeToString(serializer, params))
                ),
            ).buildUrl(),
            null
        )
    }
}
