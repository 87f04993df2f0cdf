package app.complaint.form

import kotlinx.coroutines.flow.transformLatest
import app.api.fetch.FormEvent
import app.complaint.changedescription.ChangeDescriptionActions
import app.complaint.changedescription.ComplaintDescriptionActions
import app.complaint.changedescription.ComplaintDescriptionButtons
import app.mvi.Transformer
import app.review.BuybackUploadLambda
import kotlinx.coroutines.flow.Flow

class ComplaintFormTransformer(
    private val complaintRepository: FormEvent,
    private val complaintDraftStore: ChangeDescriptionActions,
    private val complaintSubmitter: ComplaintDescriptionButtons,
    private val complaintFormState: ComplaintDescriptionActions,
) : Transformer {

    /**
     * Wraps the receiver flow in transformLatest with this transformer as context; the meaning of 9 is not shown
     * here.
     */
    override fun Flow<*>.transform(): Flow<*> = transformLatest(BuybackUploadLambda(null, this@ComplaintFormTransformer, 9))
}
