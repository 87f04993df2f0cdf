package app.cart2

import app.form.FormService
import app.form.submit
import cz.pridador.base.cart.content.model.response.FastCheckoutConfirmation
import cz.pridador.base.cart.content.model.response.FastCheckoutDialog
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.cart.content.model.data.FastCheckoutConfirmation as FastCheckoutConfirmationData
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog as FastCheckoutDialogData

/**
 * Both calls submit the form through the same service and wrap the typed response into data
 * models.
 */
internal class FastCheckoutRepository(
    private val formApiServiceKtor: FormService,
) : checkout.FastCheckoutRepository {
    /**
     * The body is read as a FastCheckoutConfirmation; any other result makes reading the body throw.
     */
    override suspend fun fetchConfirmation(request: Form) =
        formApiServiceKtor.submit<FastCheckoutConfirmation>(
            request,
        ).let(::FastCheckoutConfirmationData)

    /**
     * Same as above with a FastCheckoutDialog result.
     */
    override suspend fun fetchDialog(request: Form) =
        formApiServiceKtor.submit<FastCheckoutDialog>(
            request,
        ).let(::FastCheckoutDialogData)
}
