/*
 * Navigation command that navigates to destination 13, bundling the complaint form and an
 * Int-typed collector scope into ComplaintDeliveryAddressListParams for that destination.
 */
package cz.pridador.base.lib.order.complaint.navigation.command

import destination.NavDestination
import app.marker3.CollectorScope
import execution.CommandExecutor
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.order.complaint.model.address.list.data.ComplaintDeliveryAddressListParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import featureflag.FeatureFlagRepository

class ComplaintDeliveryAddressListCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val form: Form,
    private val resultReceiver: CollectorScope<Int>,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The last argument negates the COMPOSE_NAVIGATION flag, so it is true only while that
        // flag is disabled; the flag is read each time the command executes, not when it is built.
        navigate(
            executor,
            NavDestination(
                13,
                ComplaintDeliveryAddressListParams(form, resultReceiver)
            ),
            !featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        )
    }
}
