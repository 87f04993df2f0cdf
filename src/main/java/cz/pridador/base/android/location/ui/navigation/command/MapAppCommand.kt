/*
 * Opens an external map app on a geo URI built from the address query. If no installed app can
 * handle it, a long toast is shown instead.
 */
package cz.pridador.base.android.location.ui.navigation.command

import android.content.Intent
import android.widget.Toast
import cz.pridador.base.utils.navigation.command.SideEffect
import maps.AddressQuery
import maps.MapParams
import execution.CommandExecutor
import platform.parseUri
import app.resource.asString
import platform.toAndroidUri
import strings.StringKeys

internal class MapAppCommand(private val mapParams: MapParams) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent(Intent.ACTION_VIEW)

        intent.data = when (mapParams) {
            is AddressQuery -> parseUri("geo:0,0?q=${mapParams.query.joinToString(":")}").toAndroidUri()
        }

        // This check comes first because startActivity throws ActivityNotFoundException when
        // nothing resolves the intent.
        if (executor.activity.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
            executor.activity.startActivity(intent)
        } else {
            Toast.makeText(
                executor.activity,
                StringKeys.NO_MAP_APP.asString(executor.activity),
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
