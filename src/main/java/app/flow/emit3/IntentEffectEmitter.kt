/*
 * Turns values from a flow into flags, gallery inputs, a locker screen model or filtered
 * complaint-list events, and passes the results to a downstream collector. Each instance is fixed
 * to one integer variant when it is built, and emit dispatches on that number. Variants 0, 1, 3
 * and 4 replace every value with a constant. Variants 2 and 5 pull gallery data out of an intent
 * and state pair, and variant 6 builds the ValroTec locker screen from its state. The remaining
 * variants forward a complaint-list intent and state pair unchanged only when it passes a check.
 * No state is kept between emissions apart from the two fields, so each emit call is handled on
 * its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.emit3

import app.checkout.locker2.ValroTecFlowDecorator
import app.complaint.ComplaintListViewState
import app.errors.ErrorMessages
import app.mvi.ConfirmIntent
import app.mvi.LoadingStateMarker
import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.fromText
import app.richtext.BoldFormat
import app.richtext.SingleFormattedTextResource
import app.richtext.TextColorFormat
import app.verifieduser.model.UserPhotoReviewsInput
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecErrorItem
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecMessage
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecPackage
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecPhase
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecSlot
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecState
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import textformat.toFormattedTextResult
import kotlinx.coroutines.flow.FlowCollector
import pickup.strings.PickupStrings

/**
 * Collector that maps or filters each value according to [variant] before passing it on to [upstream].
 */
class IntentEffectEmitter : FlowCollector<Any?> {

    /**
     * Selects the branch in emit. Any number outside 0..28, negatives included, falls through to
     * the else filter.
     */
    val variant: Int
    /**
     * Receives whatever this collector produces. Each emit suspends until this collector has taken
     * the value.
     */
    val upstream: FlowCollector<Any?>

    /**
     * The caller must pass a variant that matches the shape of the items the flow sends. Otherwise
     * the casts in emit throw ClassCastException on the first value.
     */
    constructor(upstream: FlowCollector<Any?>, variant: Int) {
        this.variant = variant
        this.upstream = upstream
    }

    /**
     * Always selects the locker-state mapping of variant 6, so every value reaching emit must be a
     * ValroTecState.
     */
    constructor(upstream: FlowCollector<Any?>, decorator: ValroTecFlowDecorator) {
        variant = 6
        this.upstream = upstream
    }

    /**
     * Each branch emits at most one value per call. When a filter or lookup fails, nothing goes
     * downstream for that item.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            // Variants 0, 1, 3 and 4 ignore the incoming value entirely and emit a fixed Boolean,
            // which turns an event stream into a flag stream.
            0 -> upstream.emit(true)
            1 -> upstream.emit(false)
            // Expects a pair whose first part is a gallery group click and forwards only the
            // clicked group. A pair holding any other intent throws from the cast.
            2 -> upstream.emit(((value as Pair<*, *>).first as GalleryIntent.OnGroupClick).group)
            3 -> upstream.emit(false)
            4 -> upstream.emit(true)
            5 -> {
                val event = value as Pair<*, *>
                val intent = event.first as GalleryIntent.OnUserPhotosPageSelected
                val state = event.second as GalleryViewState
                // Nothing is emitted when the groups are null, there is no user-photo group, the
                // page index is outside the image list, or the image has no review form. For
                // example, page 3 with three images gets null from getOrNull and the event is
                // dropped.
                state.groups?.filterIsInstance<GalleryGroup.UserPhotos>()?.firstOrNull()?.images
                    ?.getOrNull(intent.page)
                    ?.reviewForm
                    ?.let { upstream.emit(UserPhotoReviewsInput(form = it, userPhotoReviews = state.userPhotoReviews)) }
            }
            6 -> {
                // In the Waiting phase only the loading marker goes out. Every other phase builds
                // the full ConfirmIntent model from the same state.
                val state = value as ValroTecState
                upstream.emit(
                    if (state.phase == ValroTecPhase.Waiting) {
                        LoadingStateMarker
                    } else {
                        // The fields below are all read from this one state snapshot.
                        // Swipe-to-refresh is enabled exactly when the state's own action is
                        // non-null. The error item with retry and close labels is attached only in
                        // the Error phase and is null otherwise.
                        ConfirmIntent(
                            ValroTecItems(
                                header = ValroTecHeader(iconUrl = state.iconUrl, title = state.title, subtitle = state.subtitle),
                                message = state.message?.let { message ->
                                    val phase = state.phase
                                    // In the Opening phase the whole message gets the phase
                                    // colour, and any formats parsed from it are dropped. The
                                    // colour range ends at parsed.text.length, the length of the
                                    // shown text.
                                    val formattedText = if (phase == ValroTecPhase.Opening) {
                                        val parsed = message.toFormattedTextResult()
                                        SingleFormattedTextResource(
                                            LocalizedText.fromText(parsed.text),
                                            listOf(
                                                TextColorFormat(
                                                    color = phase.messageColor,
                                                    startExclusive = 0,
                                                    endExclusive = parsed.text.length
                                                )
                                            ),
                                            false
                                        )
                                    } else {
                                        // Outside the Opening phase the parsed formats are kept,
                                        // and each bold span also gets a colour span over the same
                                        // range. For example, bold over 4..9 becomes BoldFormat
                                        // plus TextColorFormat 4..9 in the phase colour, while
                                        // other formats pass through alone.
                                        val parsed = message.toFormattedTextResult()
                                        SingleFormattedTextResource(
                                            LocalizedText.fromText(parsed.text),
                                            parsed.textFormats.flatMap { textFormat ->
                                                if (textFormat is BoldFormat) {
                                                    listOf(
                                                        textFormat,
                                                        TextColorFormat(
                                                            color = phase.messageColor,
                                                            startExclusive = textFormat.startExclusive,
                                                            endExclusive = textFormat.endExclusive
                                                        )
                                                    )
                                                } else {
                                                    listOf(textFormat)
                                                }
                                            },
                                            false
                                        )
                                    }
                                    // The message shows progress only in the Opening phase. When
                                    // the state has no message, the whole message field is null.
                                    ValroTecMessage(
                                        text = formattedText,
                                        showProgress = state.phase == ValroTecPhase.Opening
                                    )
                                },
                                showPaymentImage = state.phase == ValroTecPhase.Payment,
                                documentNumber = state.documentNumber,
                                slots = when (val phase = state.phase) {
                                    is ValroTecPhase.Waiting,
                                    is ValroTecPhase.Error,
                                    is ValroTecPhase.Payment -> emptyList()
                                    is ValroTecPhase.Ready ->
                                        List(state.totalSlotCount) { index -> ValroTecSlot.Default(index) }
                                    is ValroTecPhase.Opening,
                                    ValroTecPhase.Opened -> {
                                        // Slots before the active one are treated as finished.
                                        // With 4 slots and activeSlot 2 in Opening, the list is
                                        // Closed 0, Closed 1, Active 2, Default 3. In Opened, slot
                                        // 2 becomes Opened instead. With activeSlot null every
                                        // slot is Default, and a total of zero gives an empty
                                        // list.
                                        val activeSlot = state.activeSlot
                                        List(state.totalSlotCount) { index ->
                                            when {
                                                activeSlot != null && index < activeSlot -> {
                                                    ValroTecSlot.Closed(id = index)
                                                }
                                                activeSlot != null && index == activeSlot -> {
                                                    if (phase is ValroTecPhase.Opening) {
                                                        ValroTecSlot.Active(id = index)
                                                    } else {
                                                        ValroTecSlot.Opened(id = index)
                                                    }
                                                }
                                                else -> ValroTecSlot.Default(index)
                                            }
                                        }
                                    }
                                    is ValroTecPhase.Finished ->
                                        List(state.totalSlotCount) { index -> ValroTecSlot.Closed(index) }
                                },
                                packages = if (state.phase == ValroTecPhase.Opened) {
                                    // Package entries exist only in the Opened phase and only when
                                    // the active slot's package count is known. A count of 3
                                    // yields packages 0, 1 and 2, while a null count leaves
                                    // packages null.
                                    state.activeSlotPackageCount?.let { packageCount ->
                                        List(packageCount) { index -> ValroTecPackage(index) }
                                    }
                                } else {
                                    null
                                },
                                note = state.note,
                                confirmAction = state.confirmAction,
                                finishAction = state.finishAction,
                                startAgainAction = state.startAgainAction,
                                cancelAction = state.cancelAction,
                                stateAction = state.self.action,
                                canSwipeToRefresh = state.self.action != null,
                                errorItem = ValroTecErrorItem(
                                    tryAgainButtonText = ErrorMessages.retry,
                                    closeButtonText = PickupStrings.closeLabels
                                ).takeIf { state.phase == ValroTecPhase.Error },
                                code = state.code
                            )
                        )
                    }
                )
            }
            7 -> {
                // Forwards the original pair only when the complaint state holds loaded items that
                // report more archived complaints. With no data yet, dataOrNull gives null and
                // nothing is emitted.
                val items: ComplaintsItems? =
                    ((value as Pair<*, *>).second as ComplaintListViewState).complaintState.dataOrNull() as ComplaintsItems?
                if (items != null && items.hasNextArchiveComplaints) upstream.emit(value)
            }
            // Forwards search changes only when the term is non-empty. The cast requires the first
            // part to be OnSearchChanged, so any other intent throws here rather than being
            // dropped.
            8 -> if (((value as Pair<*, *>).first as ComplaintListIntent.OnSearchChanged).searchTerm.isNotEmpty()) upstream.emit(value)
            // From here on, each branch forwards the pair unchanged only if its first part is the
            // named complaint-list intent, and drops it otherwise. A value that is not a Pair
            // still throws from the cast.
            9 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnViewInitialized) upstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnBottomReached) upstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnSearchChanged) upstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnReloadSearchClicked) upstream.emit(value)
            13 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnSearchChanged) upstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnSearchFocusChanged) upstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnNavigationClicked) upstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnHideCancelledChanged) upstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnHideCancelledChanged) upstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnReservationClicked) upstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnActiveComplaintAppeared) upstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnReloadComplaintsClicked) upstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnLoginClicked) upstream.emit(value)
            22 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnRegisterClicked) upstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnViewInitialized) upstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnToolbarArrowClicked) upstream.emit(value)
            25 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnOpenComplaintClicked) upstream.emit(value)
            26 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnCreateNewClicked) upstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnPurchasedProductClicked) upstream.emit(value)
            // Numbers above 28 and negative numbers reach the else branch below, which passes only
            // pairs whose first part is OnReservationClicked.
            28 -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnActionClicked) upstream.emit(value)
            else -> if ((value as Pair<*, *>).first is ComplaintListIntent.OnReservationClicked) upstream.emit(value)
        }
    }
}
