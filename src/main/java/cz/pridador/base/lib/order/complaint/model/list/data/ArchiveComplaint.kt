/*
 * Converts one archived complaint from its response form into an immutable data object for the
 * complaint list. The secondary constructor reads each response field once and passes the
 * converted values to the primary constructor, which stores them unchanged.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.richtext.FormattedTextResult
import textformat.toFormattedTextResult
import cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint as ArchiveComplaintResponse

/**
 * Implements SelfEntity through self. type is the only nullable field, so every other value must
 * be supplied.
 */
public data class ArchiveComplaint public constructor(
    override val self: Descriptor,
    val type: String?,
    val isGoodsReturn: Boolean,
    val warrantyClaimIcon: String,
    val state: String,
    val stateDescription: FormattedTextResult,
    val products: List<ComplaintProduct>,
    val detailAction: AppAction,
    val name: String,
) : SelfEntity {

    /**
     * Renames fields while copying: warrantyClaimTypeName becomes type, warrantyClaimKey becomes
     * name and commodities becomes products. Each commodity is converted one by one in its
     * original order, so an empty list stays empty.
     */
    public constructor(response: ArchiveComplaintResponse) : this(
        self = Descriptor(response.self),
        type = response.warrantyClaimTypeName,
        isGoodsReturn = response.isGoodsReturn,
        warrantyClaimIcon = response.warrantyClaimIcon,
        state = response.state,
        stateDescription = response.stateDescription.toFormattedTextResult(),
        products = response.commodities.map { ComplaintProduct.invoke(it) },
        detailAction = response.detailAction.toAppAction(),
        name = response.warrantyClaimKey,
    )
}
