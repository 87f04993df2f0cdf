/*
 * Pairs a phone field state with a visibility flag that is hidden by default; it is serializable
 * so SavedState can parcel it.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlinx.serialization.Serializable

@Serializable
data class ShortInfoWithPhone(
    val visible: Boolean = false,
    val phone: PhoneFormFieldState,
)
