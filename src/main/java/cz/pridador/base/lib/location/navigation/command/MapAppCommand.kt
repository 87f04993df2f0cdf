/*
 * Side effect that hands an address to an external map app through a geo: URI view intent, or
 * shows a long toast when no activity can handle that intent.
 */
package cz.pridador.base.lib.location.navigation.command

import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import cz.pridador.base.utils.navigation.command.SideEffect
import locale.strings.LocalizedStrings
import mapparams.MapAddressParams
import mapparams.MapParams
import execution.CommandExecutor
import resources.resolveString

class MapAppCommand(
    private val mapParams: MapParams,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Only MapAddressParams is handled; any other MapParams does nothing.
        when (mapParams) {
            is MapAddressParams -> navigate(executor, mapParams)
        }
    }

    private fun navigate(executor: CommandExecutor, params: MapAddressParams) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Drops the text up to the first colon, or keeps all of it when there is none: "a:b:c"
            // gives "b:c".
            val address = params.address.substringAfter(":", params.address)
            val uri = "geo:0,0?q=$address".toUri()
            data = uri
        }

        // An empty result list leads to the localized toast instead of startActivity.
        if (executor.context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
            executor.context.startActivity(intent)
        } else {
            val message = resolveString(LocalizedStrings.appNotFoundError, executor.context)
            Toast.makeText(executor.context, message, Toast.LENGTH_LONG).show()
        }
    }
}
