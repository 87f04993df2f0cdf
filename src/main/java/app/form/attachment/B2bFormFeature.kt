/*
 * Flow transformer that builds a nested B2bStateFeature from the repository and handlers. It runs
 * the upstream through transformLatest with a BuybackUploadLambda built on itself.
 * PickImageAndRouteLambda reads its router, pickImageHandler2 and stateFeature.
 */
package app.form.attachment

import app.b2b.attachments.B2bRepository
import app.b2b.attachments2.AttachmentsIntentAction
import app.b2b.attachments2.B2bAttachmentsActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.productdetail.state.DynamicFormNavigationRouter
import app.review.BuybackUploadLambda

internal class B2bFormFeature(
    b2bRepository: B2bRepository,
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    searchHandler: AttachmentsIntentAction,
    onResult: AttachmentsIntentAction,
    val pickImageHandler: B2bAttachmentsActions,
    val pickImageHandler2: B2bAttachmentsActions,
) : Transformer {
    /**
     * pickImageHandler becomes the nested feature's onClose, while pickImageHandler2 stays here
     * for the picker lambda.
     */
    val stateFeature = B2bStateFeature(
        b2bRepository = b2bRepository,
        searchHandler = searchHandler,
        onResult = onResult,
        onClose = pickImageHandler,
    )

    override fun Flow<*>.transform(): Flow<*> {
        // transformLatest cancels the block still running for an earlier item as soon as a newer
        // one arrives.
        return this.transformLatest(BuybackUploadLambda(null, this@B2bFormFeature, 16))
    }
}
