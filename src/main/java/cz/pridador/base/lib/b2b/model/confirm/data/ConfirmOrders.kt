/*
 * Maps a confirmation response into display data. The header texts and warning flag are copied,
 * the accept action becomes an AppAction and each document item becomes a ConfirmOrder.
 */
package cz.pridador.base.lib.b2b.model.confirm.data

import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrders as ConfirmOrdersResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class ConfirmOrders(
    val title: String,
    val description: String,
    val isWarning: Boolean,
    val summary: String,
    val confirmAction: AppAction,
    val confirmOrders: List<ConfirmOrder>
) {
    /**
     * Items keep the response's order, and a single unparsable item date makes the whole
     * construction throw.
     */
    constructor(
        response: ConfirmOrdersResponse
    ) : this(
        title = response.title,
        description = response.description,
        isWarning = response.isWarningStyle,
        summary = response.summary,
        confirmAction = response.confirmAcceptance.toAppAction(),
        confirmOrders = response.confirmDocumentItems.map { ConfirmOrder(it) }
    )
}
