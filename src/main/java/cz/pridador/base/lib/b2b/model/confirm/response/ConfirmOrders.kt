/*
 * Groups ConfirmOrder items with a title, description, summary and an AppAction for accepting
 * them.
 */
package cz.pridador.base.lib.b2b.model.confirm.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only isWarningStyle has a default, false, so decoding may omit it.
 */
@Serializable
public data class ConfirmOrders(
    val title: String,
    val description: String,
    val isWarningStyle: Boolean = false,
    val summary: String,
    val confirmAcceptance: AppAction,
    val confirmDocumentItems: List<ConfirmOrder>,
)
