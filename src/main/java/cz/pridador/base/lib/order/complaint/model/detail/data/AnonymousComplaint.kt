/*
 * Holds a complaint detail for the app, built from the server response class of the same name by
 * the secondary constructor, which formats both description texts and wraps phase, actions and
 * accept methods in local types.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.lib.order.complaint.model.detail.response.AnonymousComplaint as ServerAnonymousComplaint
import textformatting.formatText
import app.richtext.TextFormat

data class AnonymousComplaint(
    val state: String,
    val phase: Phase,
    val stateDescription: TextFormat,
    val loginActionDescription: TextFormat,
    val type: String?,
    val name: String,
    val actions: ComplaintDetailActions,
    val isGoodsReturn: Boolean,
    val warrantyClaimIcon: String,
    val acceptMethods: List<AcceptMethod>?
) {
    /**
     * Arguments map by position, so warrantyClaimTypeName becomes type and warrantyClaimKey
     * becomes name; a null acceptMethods stays null instead of becoming empty.
     */
    constructor(response: ServerAnonymousComplaint) : this(
        response.state,
        Phase(response.phase),
        response.stateDescription.formatText(),
        response.loginActionDescription.formatText(),
        response.warrantyClaimTypeName,
        response.warrantyClaimKey,
        ComplaintDetailActions(response.actions),
        response.isGoodsReturn,
        response.warrantyClaimIcon,
        response.acceptMethods?.map { AcceptMethod(it) }
    )
}
