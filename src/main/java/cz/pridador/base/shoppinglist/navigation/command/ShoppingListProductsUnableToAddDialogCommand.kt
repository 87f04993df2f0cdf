/*
 * Shows a warning info popup by building an InfoPopupCommand and running it on the executor this
 * side effect receives. The popup text is a localized prefix, resolved through that executor, then
 * a newline and the caller-supplied products message.
 */
package cz.pridador.base.shoppinglist.navigation.command

import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.command.resolve
import execution.CommandExecutor
import router.DialogNavigationRouter
import strings.ShoppingListStrings
import app.resource.LocalizedText

class ShoppingListProductsUnableToAddDialogCommand(
    private val productsMessage: String,
    private val dialogNavigationRouter: DialogNavigationRouter,
) : SideEffect() {

    /**
     * The prefix is resolved here because resolve needs the executor. If productsMessage is empty,
     * the text still ends with a newline after the prefix.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        InfoPopupCommand(
            params = InfoPopupParams.Close(
                buttonText = ShoppingListStrings.buttonLabel,
                message = InfoPopupParams.MessageType.TypeStringResource(
                    message = LocalizedText.fromString(
                        ShoppingListStrings.messagePrefix.resolve(executor)
                            .plus("\n" + productsMessage),
                    ),
                ),
                popupStyle = InfoPopupParams.PopupStyle.Warning,
            ),
        ).execute(executor)
    }
}
