/*
 * Builds pickup display data from a response PickUpState, marking it visible and dropping blank
 * codes.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.api.order.api.model.response.state.PickUpState

/**
 * A blank code, for example "  ", gives null for both pinCode and message.
 */
data class PickupInfo(
    val isVisible: Boolean,
    val pinCode: String?,
    val message: String?,
    val reservedUntilText: String?
) {
    // The description is only kept when a non-blank code is present.
    constructor(response: PickUpState) : this(
        isVisible = true,
        pinCode = response.code.takeIf { it.isNullOrBlank().not() },
        message = response.code.takeIf { it.isNullOrBlank().not() }?.let { response.codeDescription },
        reservedUntilText = response.reservedUntilText
    )
}
