/*
 * Response model holding a used product's title, saved amount, description and detailed info.
 */
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so explicit nulls decode without error.
 */
@Serializable
internal class GalsaLixUsedProduct(
    val title: String?,
    val savedAmount: String?,
    val description: TextToBeFormatted?,
    val detailedInfo: TextToBeFormatted?
)
