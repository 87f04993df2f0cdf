package cz.pridador.base.lib.dynamicform.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.navigation.command.NavCommand
import app.forms.nav.DynamicFormDestination
import featureflag.FeatureFlagRepository
import app.debug.FeatureFlagKeyValidator
import execution.CommandExecutor

class DynamicFormNavCommand(
    private val params: DynamicFormParams,
    private val featureFlagRepository: FeatureFlagRepository
) : NavCommand() {

    /**
     * The repository must be a FeatureFlagKeyValidator; any other implementation makes the cast
     * throw ClassCastException before navigation happens.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        // The second argument selects how the form is presented
        val destination = when (params.type) {
            // The codes do not follow declaration order: bottom sheet is 0, full screen is 1 and
            // dialog is 2. Keep each pairing when adding types.
            DynamicFormParams.Type.BOTTOM_SHEET -> DynamicFormDestination(params, 0)
            DynamicFormParams.Type.DIALOG -> DynamicFormDestination(params, 2)
            DynamicFormParams.Type.FULL_SCREEN -> DynamicFormDestination(params, 1)
        }
        (featureFlagRepository as FeatureFlagKeyValidator).validateKey(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
