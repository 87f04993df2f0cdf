/*
 * Builds display text for a buyback address and supplies a Transformer step chosen by kind. Both
 * format methods fill a StringBuilder, trim it and wrap it as LocalizedText. transform hands kind
 * 7 to ErrorHandlerHolder.transformFlow. Every other kind goes to transformLatest, so each new
 * upstream value cancels the block still running for the previous one.
 */
package app.buyback.detail2

import app.buyback.BuybackRepository
import app.buyback.list2.SuspendStepLambda
import app.coroutine.blocks.SuspendLambdaBlock
import app.coroutines2.FlowLambda
import app.flow.continuation.SuspendFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.flow8.DispatchingSuspendLambda
import app.mvi.Transformer
import app.productdetail.ui.SuspendActionLambda
import app.resource.LocalizedText
import app.resource.TextStringResource
import app.review.BuybackUploadLambda
import app.ui2.OptionalAppender
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailAddress
import errorhandling.ErrorHandlerHolder

class FormHolder5(val repository: BuybackRepository, val kind: Int) : Transformer {

    /**
     * Builds the same instance as the two-argument constructor; flag is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(repository: BuybackRepository, kind: Int, flag: Boolean) : this(repository, kind)

    fun formatAddressLine(address: BuybackDetailAddress): TextStringResource {
        val sb = StringBuilder()
        OptionalAppender.appendValue(sb, address.street)
        address.zipCode?.let { sb.append(it) }
        // True when zipCode is null or non-empty, so "11000" is followed by a space before the
        // city, while an empty zipCode adds none; trim then drops any space left at either end.
        if (address.zipCode?.isEmpty() != true) sb.append(" ")
        OptionalAppender.appendValue(sb, address.city)
        return LocalizedText.fromText(sb.toString().trim())
    }

    fun formatContactLine(address: BuybackDetailAddress): TextStringResource {
        val sb = StringBuilder()
        OptionalAppender.appendValue(sb, address.email)
        // Phone is appended straight after whatever the email step wrote; this code adds no
        // separator, and a null phone adds nothing.
        address.phone?.let { sb.append(it) }
        return LocalizedText.fromText(sb.toString().trim())
    }

    // The kind selects which of the merged transformations is applied to the flow.
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Kinds 0 to 9 each map to one block; any other value, negative ones included, falls
        // through to the BuybackUploadLambda branch.
        return when (kind) {
            0 -> transformLatest(SuspendLambdaBlock(null, this@FormHolder5, 20))
            1 -> transformLatest(FlowLambda(null, this@FormHolder5, 1))
            2 -> transformLatest(SuspendFlowLambda(null, this@FormHolder5, 26))
            3 -> transformLatest(SuspendFlowLambda(null, this@FormHolder5, 27))
            4 -> transformLatest(SuspendFlowLambda(null, this@FormHolder5, 28))
            5 -> transformLatest(SuspendStepLambda(null, this@FormHolder5, 0))
            6 -> transformLatest(SuspendStepLambda(null, this@FormHolder5, 1))
            7 -> ErrorHandlerHolder.transformFlow(this, SuspendActionLambda(this@FormHolder5, null, 19))
            8 -> transformLatest(DispatchingSuspendLambda(null, this@FormHolder5, 23))
            9 -> transformLatest(DispatchingSuspendLambda(null, this@FormHolder5, 24))
            else -> transformLatest(BuybackUploadLambda(null, this@FormHolder5, 1))
        }
    }
}
