/*
 * Serializable reservation warning that pairs a plain-string title with a description held as text
 * to be formatted.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class ReservationWarningInfo(
    public val title: String,
    public val description: TextToBeFormatted
)
