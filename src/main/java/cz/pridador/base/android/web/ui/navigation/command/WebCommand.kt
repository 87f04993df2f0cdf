/*
 * Opens WebActivity for the given WebParams by putting them, wrapped in a WebParamsWrapper, into
 * the intent and starting it from the executor's context.
 */
package cz.pridador.base.android.web.ui.navigation.command

import android.content.Intent
import cz.pridador.base.android.web.ui.activity.WebActivity
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.model.data.WebParamsWrapper
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor

class WebCommand(
    private val webParams: WebParams
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent(executor.context, WebActivity::class.java)
            .putExtra("WebParamsWrapper", WebParamsWrapper(webParams))
        executor.context.startActivity(intent)
    }
}
