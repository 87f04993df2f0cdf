/*
 * Creates the command that opens the address list in selection mode and hands over the receiver
 * that gets the chosen address. The context must be a MelmeTecDeliveryAddressesContextData.
 * createCommand passes null, so it always fails in requireNotNull with an
 * IllegalArgumentException.
 */
package complaint.guide2

import app.account.AccountRouter
import address.AddressContext
import app.command.CommandFactory
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.lib.account.navigation.command.AddressListCommand
import cz.pridador.base.utils.action.model.data.AppAction

class DeliveryAddressesCommandFactory(
    private val accountRouter: AccountRouter,
) : CommandFactory {
    /**
     * This factory supplies no request code.
     */
    override fun getRequestCode() = null

    override suspend fun createCommand(action: AppAction) =
        createCommandWithContext(action, null)

    override suspend fun createCommandWithContext(action: AppAction, context: AddressContext?): AddressListCommand {
        // A null context fails requireNotNull with the given message. A context of another
        // AddressContext type fails the cast with ClassCastException instead.
        val contextData = requireNotNull(context as MelmeTecDeliveryAddressesContextData?) {
            "MelmeTecDeliveryAddressesContextData is required"
        }
        val params = AddressListParams.SelectedAddressList(
            resultReceiver = contextData.receiver
        )
        return AddressListCommand(params)
    }

}
