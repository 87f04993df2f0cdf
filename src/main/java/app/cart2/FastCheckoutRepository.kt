package app.cart2

import app.form.FormService as FormRemote
import app.form.FormService
import app.product.RepositoryCall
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
) : BackPressedCont {
    /**
     * Uses RepositoryCall(2, 18, null); the result must be a FastCheckoutConfirmation or the cast
     * throws.
     */
    override suspend fun fetchConfirmation(request: Form) =
        ((formApiServiceKtor as FormRemote).submit(
            request,
            RepositoryCall(2, 18, null),
        ) as FastCheckoutConfirmation).let(::FastCheckoutConfirmationData)

    /**
     * Same as above but with RepositoryCall(2, 20, null) and a FastCheckoutDialog result.
     */
    override suspend fun fetchDialog(request: Form) =
        ((formApiServiceKtor as FormRemote).submit(
            request,
            RepositoryCall(
                2,
                20,
                null,
            ),
        ) as FastCheckoutDialog).let(::FastCheckoutDialogData)
}
