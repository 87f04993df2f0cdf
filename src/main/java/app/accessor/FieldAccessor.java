/*
 * Implements a Kotlin Function1 that picks one value out of its argument, and the index given at
 * construction decides both the type the argument is cast to and which member is read. Most
 * indexes return a field of a view state or continuation. Cases 14 and 16 return the argument
 * itself after the cast, and case 20 builds a new IntentEvent. One class thus serves as many
 * separate selector lambdas, each instance bound to a single branch.
 */
package app.accessor;

import app.selroza.SelroZaViewState;

import app.complaint.changedescription.ComplaintChangeDescriptionViewState;

import app.complaint.returnreason.ComplaintChangeReturnReasonViewState;

import membership.MembershipViewState;

import conversation.ConstantEmitContinuation;

import app.review.report.ReportReviewViewState;

import app.wizard.effects.AppRatingViewState;

import app.chat.detail.ChatViewState;

import finish.OnFinishCancelledContinuation;

import intent.IntentEvent;

import kotlin.jvm.functions.Function1;

import attachment.AttachmentSelectedContinuation;

// Picks a value out of the given object; the index chooses the type and the member.
public final class FieldAccessor
implements Function1 {

    /**
     * Chooses the branch taken in invoke; it is final, so a given instance always reads the same
     * member.
     */
    public final int index;

    public FieldAccessor(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        // Casts are unchecked, so an argument of another type throws ClassCastException and a null
        // argument throws NullPointerException, except in cases 14 and 16, where null passes the
        // cast and is returned.
        switch (this.index) {
            // Any index outside 0 to 28, for example -1 or 29, lands here and reads ChatViewState
            // attachments.
            default: {
                return ((ChatViewState) object).attachments;
            }
            case 0: {
                return ((ReportReviewViewState) object).reasons;
            }
            case 1: {
                return ((ReportReviewViewState) object).selectedReason;
            }
            case 2: {
                return ((AppRatingViewState) object).isVisible;
            }
            case 3: {
                return ((AppRatingViewState) object).title;
            }
            case 4: {
                return ((AppRatingViewState) object).rating;
            }
            case 5: {
                return ((AppRatingViewState) object).comment;
            }
            case 6: {
                return ((AppRatingViewState) object).isSubmitting;
            }
            case 7: {
                return ((OnFinishCancelledContinuation) object).result;
            }
            case 8: {
                return ((AttachmentSelectedContinuation) object).result;
            }
            case 9: {
                return ((SelroZaViewState) object).store;
            }
            case 10: {
                return ((MembershipViewState) object).status;
            }
            case 11: {
                return ((MembershipViewState) object).content;
            }
            // Cases 12 and 13 read the same members as cases 10 and 11, so those pairs behave
            // alike.
            case 12: {
                return ((MembershipViewState) object).status;
            }
            case 13: {
                return ((MembershipViewState) object).content;
            }
            // Returns the argument unchanged once the cast succeeds, an identity selector typed to
            // this state; case 16 does the same for the return-reason state.
            case 14: {
                return (ComplaintChangeDescriptionViewState) object;
            }
            case 15: {
                return ((ComplaintChangeDescriptionViewState) object).description;
            }
            case 16: {
                return (ComplaintChangeReturnReasonViewState) object;
            }
            case 17: {
                return ((ComplaintChangeReturnReasonViewState) object).getState();
            }
            case 18: {
                return ((ChatViewState) object).messages;
            }
            case 19: {
                return ((ChatViewState) object).effects;
            }
            case 20: {
                // Unlike the other branches, this allocates a new IntentEvent on each call,
                // pairing the continuation's conversation and dataHolder.
                ConstantEmitContinuation source = (ConstantEmitContinuation) object;
                return new IntentEvent(source.conversation, source.dataHolder);
            }
            case 21: {
                // Cases 18, 21 and 27 all return ChatViewState messages.
                return ((ChatViewState) object).messages;
            }
            case 22: {
                return ((ChatViewState) object).error;
            }
            case 23: {
                return ((ChatViewState) object).isLoading;
            }
            case 24: {
                return ((ChatViewState) object).isSending;
            }
            case 25: {
                return ((ConstantEmitContinuation) object).dataHolder;
            }
            case 26: {
                return ((ChatViewState) object).conversation;
            }
            case 27: {
                return ((ChatViewState) object).messages;
            }
            case 28: {
                return ((ChatViewState) object).composer;
            }
        }
    }
}
