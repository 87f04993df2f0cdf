/*
 * Navigation command that opens ProductVariantsScreen through the inherited open of
 * DialogSlideNavCommand. It bundles the optional product form, the current form and a
 * CollectorScope<Form> into the screen's ProductVariantsParams.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import app.marker3.CollectorScope

import execution.CommandExecutor

import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantsParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand

import screen.ProductVariantsScreen

class ProductVariantsCommand(
    private val productForm: Form?,
    private val form: Form,
    private val resultReceiver: CollectorScope<Form>
) : DialogSlideNavCommand() {
    /**
     * When the executor runs this command, a new screen is built from the three constructor values
     * and passed to open with that same executor.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        open(
            executor,
            ProductVariantsScreen(
                params = ProductVariantsParams(
                    productForm,
                    form,
                    resultReceiver
                )
            )
        )
    }
}
