/*
 * Side effect that shows a dialog-type dynamic form with one text field and a confirm button for
 * entering a validation code, and sends the form's result to the caller's receiver.
 */
package cz.pridador.base.lib.identity.navigation.command

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import app.productdetail.state.DynamicFormNavigationRouter
import execution.CommandExecutor
import app.localization4.LocalizedStrings
import app.marker3.CollectorScope
import resources.resolveString

class ShowValidationCodeDialogCommand(
    private val resultReceiver: CollectorScope<DynamicFormResultData>,
    private val router: DynamicFormNavigationRouter,
    private val title: String?,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The button label is turned into text here using the executor's context, while the
        // default title is passed on as a resource reference.
        val validationCodeParams =
            DynamicFormParams.ShowValues(
                items =
                    listOf(
                        Value.TextValue(
                            nestId = "ValidationCode",
                            hint = null,
                        ),
                        Value.SubmitButton(
                            label =
                                resolveString(LocalizedStrings.confirm, executor.getContext()),
                            nestId = "ValidationCodeButton",
                        ),
                    ),
                title =
                    if (title != null) {
                        // A title from the caller is shown as given and takes priority over the
                        // default text.
                        DynamicFormParams.DynamicFormStringRef.StringRef(title)
                    } else {
                        // With no title from the caller, the dialog falls back to the localized
                        // prompt for entering a validation code.
                        DynamicFormParams.DynamicFormStringRef.StringResourceRef(
                            LocalizedStrings.enterValidationCode,
                        )
                    },
                resultReceiver = resultReceiver,
                type = DynamicFormParams.Type.DIALOG,
            )

        // The router turns the parameters into a command that runs at once on the same executor
        // given to this side effect.
        router.createCommand(validationCodeParams).execute(executor)
    }
}
