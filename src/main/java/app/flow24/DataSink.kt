/*
 * Receives a stream of (intent, view state) pairs and, depending on an integer mode fixed at
 * construction, forwards each pair unchanged, drops it, or turns it into a derived value for the
 * wrapped collector. In modes 0 through 21 it filters: some modes pass a pair only when the view
 * state's content is a SuccessResult, and others only when the intent is one specific subtype.
 * Modes 22 through 24 pass on a single field of the intent. Modes from 25 on wrap an input value
 * together with the form state in InputChangedData. Because every result is cast to T without a
 * check, the caller must choose T to match the mode.
 */
package app.flow24

import app.mvi.SuccessResult
import app.review.submit.InputChangedData
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnAddAttachmentClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnAnonymChanged
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnAttachmentSelected
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnCancelUploadAttachmentClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnClosed
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnConsListChanged
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnLoginClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnProsListChanged
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnRatingChanged
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnRegisterClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnReloadClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnRemoveAttachmentClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnReviewTermsClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnSendReviewClicked
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnSendReviewSuccess
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnTextChanged
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent.OnViewInitialized
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is the element type of upstream. It must be the pair type for the filtering modes and the
 * extracted or wrapped type for the others, because a mismatch only shows up later as a
 * ClassCastException wherever the value is used.
 */
internal class DataSink<T>(
    private val upstream: FlowCollector<T>,
    private val kind: Int, // pripad
) :
    FlowCollector<Pair<DetailWriteReviewIntent, DetailWriteReviewViewState>> {

    /**
     * Every branch casts to the type parameter T, which cannot be verified at runtime because of
     * erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(collectedItem: Pair<DetailWriteReviewIntent, DetailWriteReviewViewState>) {
        // Modes 22 and above cast without testing first, so the pair must already hold the
        // matching intent, and from 25 on a SuccessResult state. Otherwise `as` throws
        // ClassCastException out of emit, which ends the collection unless it is caught.
        when (kind) {
            // Modes 0 to 3 apply the same test. They accept a SuccessResult with any type
            // argument, since only the class can be checked at runtime.
            0 -> if (collectedItem.second.contentState is SuccessResult<*>)
                upstream.emit(collectedItem as T)
            1 -> if (collectedItem.second.contentState is SuccessResult<*>)
                upstream.emit(collectedItem as T)
            2 -> if (collectedItem.second.contentState is SuccessResult<*>)
                upstream.emit(collectedItem as T)
            3 -> if (collectedItem.second.contentState is SuccessResult<*>)
                upstream.emit(collectedItem as T)
            // Modes 4 to 21 look only at the intent subtype and ignore the state. For example,
            // with kind 17 an OnTextChanged pair is forwarded, while an OnRatingChanged pair is
            // skipped and nothing is emitted. Kinds 15 and 16 both match OnRatingChanged.
            4 -> if (collectedItem.first is OnViewInitialized)
                upstream.emit(collectedItem as T)
            5 -> if (collectedItem.first is OnReviewTermsClicked)
                upstream.emit(collectedItem as T)
            6 -> if (collectedItem.first is OnSendReviewSuccess)
                upstream.emit(collectedItem as T)
            7 -> if (collectedItem.first is OnAddAttachmentClicked)
                upstream.emit(collectedItem as T)
            8 -> if (collectedItem.first is OnAttachmentSelected)
                upstream.emit(collectedItem as T)
            9 -> if (collectedItem.first is OnRemoveAttachmentClicked)
                upstream.emit(collectedItem as T)
            10 -> if (collectedItem.first is OnCancelUploadAttachmentClicked)
                upstream.emit(collectedItem as T)
            11 -> if (collectedItem.first is OnClosed)
                upstream.emit(collectedItem as T)
            12 -> if (collectedItem.first is OnLoginClicked)
                upstream.emit(collectedItem as T)
            13 -> if (collectedItem.first is OnRegisterClicked)
                upstream.emit(collectedItem as T)
            14 -> if (collectedItem.first is OnReloadClicked)
                upstream.emit(collectedItem as T)
            15 -> if (collectedItem.first is OnRatingChanged)
                upstream.emit(collectedItem as T)
            16 -> if (collectedItem.first is OnRatingChanged)
                upstream.emit(collectedItem as T)
            17 -> if (collectedItem.first is OnTextChanged)
                upstream.emit(collectedItem as T)
            18 -> if (collectedItem.first is OnProsListChanged)
                upstream.emit(collectedItem as T)
            19 -> if (collectedItem.first is OnConsListChanged)
                upstream.emit(collectedItem as T)
            20 -> if (collectedItem.first is OnAnonymChanged)
                upstream.emit(collectedItem as T)
            21 -> if (collectedItem.first is OnSendReviewClicked)
                upstream.emit(collectedItem as T)
            // The emitted value is the intent's field, not the pair. For example, kind 23 with an
            // OnLoginClicked intent sends only its redirectParams.
            22 -> upstream.emit((collectedItem.first as OnViewInitialized).args as T)
            23 -> upstream.emit((collectedItem.first as OnLoginClicked).redirectParams as T)
            24 -> upstream.emit((collectedItem.first as OnRegisterClicked).redirectParams as T)
            // The new rating is paired with the current state. The cast to SuccessResult<Form>
            // checks only the SuccessResult class, so a SuccessResult holding something other than
            // a Form passes here and fails later.
            25 -> upstream.emit(
                InputChangedData(
                    inputData = (collectedItem.first as OnRatingChanged).rating,
                    state = (collectedItem.second.contentState as SuccessResult<Form>)
                ) as T
            )

            // Same pattern as the rating mode, carrying the edited text.
            26 -> upstream.emit(
                InputChangedData(
                    inputData = (collectedItem.first as OnTextChanged).text,
                    state = (collectedItem.second.contentState as SuccessResult<Form>)
                ) as T
            )

            // Same pattern, carrying the pros list from the intent.
            27 -> upstream.emit(
                InputChangedData(
                    inputData = (collectedItem.first as OnProsListChanged).prosList,
                    state = (collectedItem.second.contentState as SuccessResult<Form>)
                ) as T
            )

            // Same pattern, carrying the cons list from the intent.
            28 -> upstream.emit(
                InputChangedData(
                    inputData = (collectedItem.first as OnConsListChanged).consList,
                    state = (collectedItem.second.contentState as SuccessResult<Form>)
                ) as T
            )

            else -> upstream.emit(
                InputChangedData(
                    inputData = (collectedItem.first as OnAnonymChanged).enabled,
                    state = (collectedItem.second.contentState as SuccessResult<Form>)
                ) as T
            )
        }
    }
}
