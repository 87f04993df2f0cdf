/*
 * Navigation command that packs a form and a nullable Int result receiver into list parameters,
 * then navigates to the delivery address list screen.
 */
package cz.pridador.base.lib.delivery.address.navigation.comand

import addresslist.DeliveryAddressListScreen
import resultreceiver.ResultReceiver
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.delivery.address.model.list.data.WarrantyClaimDeliveryAddressListParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import featureflag.FeatureFlagRepository

class DeliveryAddressListCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val form: Form,
    private val resultReceiver: ResultReceiver<Int?>,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The result receiver is handed over inside the params object rather than to the screen
        // directly.
        val params = WarrantyClaimDeliveryAddressListParams(
            form = form,
            resultReceiver = resultReceiver,
        )
        navigate(
            executor = executor,
            screen = DeliveryAddressListScreen(params = params),
            clearBack = !featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION),
        )
    }
}
