/*
 * Serializable banner model with a required, non-null title and description.
 */
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import kotlinx.serialization.Serializable

@Serializable
class DropShipmentBanner(
    val title: String,
    val description: String,
)
