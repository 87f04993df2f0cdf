/*
 * Holds a delivery form's state as one serializable value, where only the display state, name and
 * phone are required.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

/**
 * When decoding, fields with a null default may be missing from the input, while displayState,
 * name and phone must be present.
 */
@Serializable
data class DeliveryForm(
    val displayState: CheckBoxState,
    val deliveryTitle: LocalizedText? = null,

    val name: FormFieldState,
    val street: FormFieldState? = null,
    val city: FormFieldState? = null,
    val zip: FormFieldState? = null,
    val firm: FormFieldState? = null,
    val note: FormFieldState? = null,

    val phone: PhoneFormFieldState,
)
