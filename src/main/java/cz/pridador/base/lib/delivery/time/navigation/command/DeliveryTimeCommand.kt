/*
 * Navigation command that opens the form route for the stored Form and passes the negated
 * COMPOSE_NAVIGATION flag to navigate.
 */
package cz.pridador.base.lib.delivery.time.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import featureflag.FeatureFlagRepository
import formroutes.FormNavigation

internal class DeliveryTimeCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val form: Form
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The flag is read on each execution. If it is toggled between creating and executing the
        // command, navigate receives the new value.
        navigate(
            executor,
            FormNavigation(params = form),
            featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION).not()
        )
    }
}
