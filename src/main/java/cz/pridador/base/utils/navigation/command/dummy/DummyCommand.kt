/*
 * Shows a short toast with the localized function-unavailable text, using the executor's context
 * both to resolve the string and to display it.
 */
package cz.pridador.base.utils.navigation.command.dummy

import android.widget.Toast
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import results.ResultUtils
import locale.strings.LocalizedStrings

class DummyCommand : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        Toast.makeText(
            executor.context,
            ResultUtils.resolve(LocalizedStrings.functionUnavailableText, executor.context),
            Toast.LENGTH_SHORT
        ).show()
    }
}
