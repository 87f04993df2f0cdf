/*
 * Builds a form destination with index 11, checks a feature flag key through the repository, then
 * navigates with an extra true argument.
 */
package cz.pridador.base.lib.detail.misc.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import featureflag.FeatureFlagRepository
import app.navigation.destination3.FormDestination

class GalsaLixCommand(private val form: Form, private val featureFlagRepository: FeatureFlagRepository) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = FormDestination(11, form)
        // The check runs after the destination is built but before navigate is called. Its return
        // value is not used here.
        featureFlagRepository.validateKey(FeatureFlagKey.COMPOSE_NAVIGATION)
        // Unlike the other NavCommand subclasses in this package, which call navigate with two
        // arguments, this call passes a third argument, true.
        navigate(executor, destination, true)
    }
}
