/*
 * Request passed to both loaders; ComplaintListUseCase builds it with hideCancelled set to null.
 */
package app.support

import cz.pridador.base.utils.form.model.data.Form

internal data class Input(
    val form: Form,
    val hideCancelled: Boolean?,
)
