/*
 * Serializable data holder pairing an integer percentage with a formatted message; nothing here
 * limits the percentage's range.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public data class ComplaintProgress(
    val progressPercentValue: Int,
    val progressMessage: TextToBeFormatted,
)
