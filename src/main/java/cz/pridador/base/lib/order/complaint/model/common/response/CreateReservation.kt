/*
 * Serializable response model whose four fields are all nullable, so each may arrive as null; as a
 * plain class it compares by identity.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class CreateReservation(
    val title: String?,
    val description: TextToBeFormatted?,
    val message: String?,
    val alternativeAction: AppAction?,
)
