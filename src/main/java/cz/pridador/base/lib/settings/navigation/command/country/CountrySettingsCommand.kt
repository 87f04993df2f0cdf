/*
 * Navigates to the country settings destination, which is built with 19 and the optional result
 * receiver; it asks for a result only when a receiver is given, so a null receiver opens the
 * screen as plain navigation.
 */
package cz.pridador.base.lib.settings.navigation.command.country

import execution.CommandExecutor
import countrynav.CountrySettingsDestination
import countryresult.CountrySelectionResult
import cz.pridador.base.utils.navigation.command.NavCommand
import app.marker3.CollectorScope

internal class CountrySettingsCommand(
    private val resultReceiver: CollectorScope<CountrySelectionResult>?,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        navigate(
            executor = executor,
            destination = CountrySettingsDestination(19, resultReceiver),
            isForResult = resultReceiver != null,
        )
    }
}
