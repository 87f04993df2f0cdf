package checkout

import cz.pridador.base.cart.content.model.data.FastCheckoutConfirmation
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.utils.form.model.data.Form

/**
 * Loads the fast checkout screens: each call submits the given form and returns the data model of
 * the server's answer (app.cart2.FastCheckoutRepository is the implementation).
 */
interface FastCheckoutRepository {

    suspend fun fetchConfirmation(request: Form): FastCheckoutConfirmation

    suspend fun fetchDialog(request: Form): FastCheckoutDialog
}
