/*
 * Turns an app action into an AddressEditCommand that carries either add or edit parameters,
 * chosen by the constructor kind. Both entry points go through resolveWith, and resolve passes no
 * context.
 */
package account.navigation2

import accountinternal.AddressRouterApi
import actioncontext.ActionContextData
import app.intent.CommandFactory
import cz.pridador.base.lib.account.model.address.data.AddressAddContextData
import cz.pridador.base.lib.account.model.address.data.AddressEditContextData
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.navigation.command.AddressEditCommand
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Kind 0 opens the form for adding an address, any other kind opens it for editing one.
 */
class AddressEditActionResolver(
    private val accountInternalNavigationRouter: AddressRouterApi,
    private val kind: Int,
) : CommandFactory {
    override fun resultCode(): Int? = null

    /**
     * With no context, kind 0 yields an add form with no locked zip or city, while any other kind
     * throws.
     */
    override suspend fun resolve(appAction: AppAction): Any? = resolveWith(appAction, null)

    override suspend fun resolveWith(appAction: AppAction, contextData: ActionContextData?): Any? = when (kind) {
        0 -> {
            // A null context leaves zip and city unlocked, and a context of another type fails the
            // cast.
            val ctx = contextData as AddressAddContextData?
            AddressEditCommand(
                AddressInputParams.Add(
                    appAction.form,
                    ctx?.lockedZip,
                    ctx?.lockedCity,
                )
            )
        }
        else -> {
            // Editing needs an address id, so a missing context throws here, and a context of the
            // wrong type fails the cast first.
            val ctx = contextData as AddressEditContextData?
                ?: throw IllegalArgumentException("AddressEditContextData is required for EditDeliveryAddressActionResolver")
            AddressEditCommand(
                AddressInputParams.Edit(
                    appAction.form,
                    ctx.addressId,
                    ctx.editableZip,
                    ctx.editableCity,
                )
            )
        }
    }
}
