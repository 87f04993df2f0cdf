/*
 * Bundles one checkbox display state with two separate Consent lists, which are serialized
 * together as one form.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.cart.content.api.model.data.Consent
import kotlinx.serialization.Serializable

@Serializable
public data class ConsentsForm(
    val displayState: CheckBoxState,
    val consents: List<Consent>,
    val regulatoryConsents: List<Consent>,
)
