/*
 * Flow transformer holding the repository and the search, result and close callbacks. It applies
 * transformLatest with a BuybackUploadLambda built on itself, so each new upstream item cancels
 * the previous item's work.
 */
package app.form.attachment

import app.b2b.attachments.B2bRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.review.BuybackUploadLambda

internal class B2bSearchFeature(
    val b2bRepository: B2bRepository,
    val searchHandler: () -> Unit,
    val onResult: (Attachment) -> PartialStateChange<AttachmentsListViewState>,
    val onClose: (Any?) -> PartialStateChange<AttachmentsListViewState>
) : Transformer {

    override fun Flow<*>.transform(): Flow<*> {
        return this.transformLatest(BuybackUploadLambda(null, this@B2bSearchFeature, 21))
    }
}
