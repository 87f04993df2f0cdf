/*
 * Turns the server response for one active warranty claim into an immutable data model for the
 * complaint list. The secondary constructor maps the response fields one by one. Nested objects go
 * through their own response-taking constructors or the toData/toAppAction extensions, optional
 * sections stay null when absent, and the raw state description is parsed into formatted text. The
 * primary constructor still lets callers build an instance without a response.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.lib.order.complaint.model.common.data.toData
import cz.pridador.base.lib.order.complaint.model.list.response.ActiveComplaint as ActiveComplaintResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import appaction.toAppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.TextStringResource
import app.richtext.TextFormat
import app.richtext.SingleFormattedTextResource

/**
 * Active complaint data
 */
public data class ActiveComplaint(
    override val self: Descriptor,
    public val state: String,
    public val phase: Phase,
    public val isGoodsReturn: Boolean,
    public val warrantyClaimIcon: String,
    public val stateDescription: TextFormat,
    public val type: String?,
    public val progress: ComplaintProgress?,
    public val products: List<ComplaintProduct>,
    public val actions: ComplaintActions?,
    public val name: String,
    public val acceptMethods: List<AcceptMethod>?,
    public val detailAction: AppAction,
    public val calloutInfo: CalloutInfo?,
    public val pickUpInfo: PickupInfo?
) : SelfEntity {

    /**
     * Several names differ from the response: name comes from warrantyClaimKey, type from
     * warrantyClaimTypeName, and products from commodities. The nullable sections progressBar,
     * actions, acceptMethods, calloutInfo and pickUpInfo are converted only when present. The
     * commodities list is mapped element by element, so an empty response list gives an empty
     * products list.
     */
    public constructor(response: ActiveComplaintResponse) : this(
        self = Descriptor.toData(response.self),
        state = response.state,
        phase = Phase(response.phase),
        isGoodsReturn = response.isGoodsReturn,
        warrantyClaimIcon = response.warrantyClaimIcon,
        stateDescription = with(TextToBeFormatted(response.stateDescription).toFormattedTextResult()) {
            // toFormattedTextResult splits the description into plain text and format spans, and
            // the same textFormats list is passed both to LocalizedText.formatted and to the
            // resource itself.
            SingleFormattedTextResource(LocalizedText.formatted(text, textFormats), textFormats, false)
        },
        type = response.warrantyClaimTypeName,
        progress = response.progressBar?.let { ComplaintProgress(it) },
        products = response.commodities.map { ComplaintProduct(it) },
        actions = response.actions?.let { ComplaintActions(it) },
        name = response.warrantyClaimKey,
        acceptMethods = response.acceptMethods?.map { AcceptMethod(it) },
        detailAction = response.detailAction.toAppAction(),
        calloutInfo = response.calloutInfo?.toData(),
        pickUpInfo = response.pickUpInfo?.let { PickupInfo(it) }
    )
}
