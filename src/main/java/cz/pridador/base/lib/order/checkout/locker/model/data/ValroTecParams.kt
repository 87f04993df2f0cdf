/*
 * Models the ways ValroTec input can arrive, as a serializable closed set: three variants wrap a
 * Form and differ only by type, while FromUri holds a locker URI string.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class ValroTecParams {

    companion object {

        const val TAG = "ValroTecParams"
    }

    @Serializable
    data class FromNavigationAction(
        val form: Form,
    ) : ValroTecParams()

    @Serializable
    data class FromRestoreAction(
        val form: Form,
    ) : ValroTecParams()

    @Serializable
    data class FromStartAction(
        val form: Form,
    ) : ValroTecParams()

    @Serializable
    data class FromUri(
        val lockerUri: String,
    ) : ValroTecParams()
}
