/*
 * Serializable model holding the main payment card's integer id; as a plain class, its instances
 * compare by reference.
 */
package cz.pridador.base.lib.deliverypayment.model.response.info

import kotlinx.serialization.Serializable

@Serializable
public class MainPaymentCard(
    val id: Int,
)
