/*
 * Flow transformer holding the repository and attachment handlers. B2bFormFeature builds it, and
 * PickImageAndRouteLambda runs it as a use case. It uses transformLatest with a
 * BuybackUploadLambda on itself, so newer items cancel older work.
 */
package app.form.attachment

import app.b2b.attachments.B2bRepository
import app.b2b.attachments2.AttachmentsIntentAction
import app.b2b.attachments2.B2bAttachmentsActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.review.BuybackUploadLambda

internal class B2bStateFeature(
    val b2bRepository: B2bRepository,
    val searchHandler: AttachmentsIntentAction,
    val onResult: AttachmentsIntentAction,
    val onClose: B2bAttachmentsActions,
) : Transformer {

    override fun Flow<*>.transform(): Flow<*> {
        return this.transformLatest(BuybackUploadLambda(null, this@B2bStateFeature, 22))
    }
}
