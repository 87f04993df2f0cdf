/*
 * Flow transformer holding the form router and the pick, result and close callbacks that
 * PickImageLambda reads. transformLatest with a BuybackUploadLambda built on itself cancels an
 * earlier item's work once a newer item arrives.
 */
package app.form.attachment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.productdetail.state.DynamicFormNavigationRouter
import app.review.BuybackUploadLambda

internal class FormNavigationFeature(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val onPick: (AttachmentsListState) -> PartialStateChange<AttachmentsListViewState>,
    val onResult: (Attachment) -> PartialStateChange<AttachmentsListViewState>,
    val onClose: (Any?) -> PartialStateChange<AttachmentsListViewState>
) : Transformer {


    override fun Flow<*>.transform(): Flow<*> {
        return this.transformLatest(BuybackUploadLambda(null, this@FormNavigationFeature, 18))
    }
}
