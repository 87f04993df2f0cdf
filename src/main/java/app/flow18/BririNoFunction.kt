/*
 * Turns a failed resource into updated screen state. Each instance holds one ResourceStateBase and
 * a selector. invoke casts its argument to the view-state type that the selector expects and
 * returns a copy with error fields filled from that source. Branches differ in which fields they
 * touch: some put an ErrorResult on a content field, some emit a message event built by
 * ErrorMessageMapper, and some also clear loading flags. The caller must pair the selector with
 * the matching state type, since the cast is only checked when it runs.
 */
package app.flow18

import app.chat.detail.ChatViewState
import app.catalog.localtitle.LocalTitleViewState
import app.complaint.mapping.MelmeTecViewState
import app.dynamicform.effects.DynamicFormViewState
import app.emit3.EmitViewState
import app.flow.emit8.MelmeTecOrderViewState
import app.flow20.TransportServicesInfoViewState
import app.flow21.OrdersPerProductViewState
import app.flow24.DetailWriteReviewViewState
import app.guide.flow.GuideViewState
import app.item.ItemViewState
import localestate.LocaleState
import app.manuals2.ManualsViewState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.navigation.state.SecuritySettingsViewState
import app.order.flow.OrderViewState
import app.resourcestate.ResourceStateBase
import app.review.report.ReportReviewViewState
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import belnolin.InboxViewState

/**
 * source is shared by every branch. The selector is fixed at construction, so one instance applies
 * the same update each time it is invoked.
 */
class BririNoFunction(
    private val source: ResourceStateBase,
    private val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Returns a new state through the data class copy, and fields a branch does not name keep
     * their values. A state of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            // Fails both review sections at once and stops both loading flags, but sets no
            // message.
            0 -> { val s = obj as MyReviewListViewState; return s.copy(isReviewedLoading = false, reviewedState = ErrorResult(source), unreviewedState = ErrorResult(source), isUnreviewedLoading = false) }
            // Example: given isReviewedLoading = true, the result has isReviewedLoading = false,
            // reviewedState = ErrorResult(source) and a new message event. unreviewedState and
            // isUnreviewedLoading stay as they were.
            1 -> { val s = obj as MyReviewListViewState; val e = ErrorResult(source); return s.copy(isReviewedLoading = false, reviewedState = e, message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            2 -> { val s = obj as MyReviewListViewState; val e = ErrorResult(source); return s.copy(unreviewedState = e, isUnreviewedLoading = false, message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            // Cases 3 and 4 change only one content result, leaving loading flags and message
            // untouched.
            3 -> { val s = obj as MyReviewListViewState; return s.copy(unreviewedState = ErrorResult(source)) }
            4 -> { val s = obj as MyReviewListViewState; return s.copy(reviewedState = ErrorResult(source)) }
            // Cases 5 and 6 produce the same update, as do cases 9 and 10.
            5 -> { val s = obj as OrderViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            6 -> { val s = obj as OrderViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            7 -> { val s = obj as ItemViewState; return s.copy(error = ErrorResult(source), message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            8 -> { val s = obj as MelmeTecViewState; return s.copy(isLoading = false, message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            9 -> { val s = obj as TransportServicesInfoViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null)), isLoading = false) }
            10 -> { val s = obj as TransportServicesInfoViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null)), isLoading = false) }
            11 -> { val s = obj as ReportReviewViewState; return s.copy(contentState = ErrorResult(source)) }
            12 -> { val s = obj as DynamicFormViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            13 -> { val s = obj as OrdersPerProductViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            // Cases 14, 17 and 18 are identical.
            14 -> { val s = obj as ChatViewState; return s.copy(conversation = ErrorResult(source)) }
            // Here the mapped error message goes into dismiss rather than a message field, and
            // case 19 does the same.
            15 -> { val s = obj as ChatViewState; return s.copy(dismiss = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            16 -> { val s = obj as ChatViewState; return s.copy(metadata = ErrorResult(source)) }
            17 -> { val s = obj as ChatViewState; return s.copy(conversation = ErrorResult(source)) }
            18 -> { val s = obj as ChatViewState; return s.copy(conversation = ErrorResult(source)) }
            19 -> { val s = obj as ChatViewState; return s.copy(dismiss = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            20 -> { val s = obj as MelmeTecOrderViewState; return s.copy(state = ErrorResult(source)) }
            21 -> { val s = obj as MelmeTecOrderViewState; return s.copy(state = ErrorResult(source)) }
            // ErrorResult is built without source here, so source reaches this state only through
            // the mapped message.
            22 -> { val s = obj as LocaleState; return s.copy(error = ErrorResult(), message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            23 -> { val s = obj as EmitViewState; return s.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            24 -> { val s = obj as DetailWriteReviewViewState; return s.copy(contentState = ErrorResult(source)) }
            // Sets the content error, stops loading and emits the message in a single copy.
            25 -> { val s = obj as InboxViewState; return s.copy(state = ErrorResult(source), isLoading = false, message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            26 -> { val s = obj as GuideViewState; return s.copy(state = ErrorResult(source)) }
            27 -> { val s = obj as LocalTitleViewState; return s.copy(isLoading = false, message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.messageFor(source), null))) }
            // Any selector outside 0 to 28, negative ones included, falls to the else branch after
            // this one and is treated as a SecuritySettingsViewState.
            28 -> { val s = obj as ManualsViewState; return s.copy(content = ErrorResult(source)) }
            else -> { val s = obj as SecuritySettingsViewState; return s.copy(menuItems = ErrorResult(source)) }
        }
    }
}
