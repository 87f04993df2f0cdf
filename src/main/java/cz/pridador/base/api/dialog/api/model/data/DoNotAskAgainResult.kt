/*
 * Serializable result recording whether the dialog was confirmed and its checkbox checked.
 */
package cz.pridador.base.api.dialog.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class DoNotAskAgainResult(
    val confirmed: Boolean,
    val isChecked: Boolean,
)
