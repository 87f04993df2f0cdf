/*
 * Frame for a suspended CancellationReasonContinuation.unlockCard call, with slots for a CardData
 * and an UnencryptedCard; resuming calls the static unlockCard with the owner, four nulls and this
 * frame.
 */
package app.payment2;

import app.cards.CardData;

import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardUnlockContinuation extends ContinuationImpl {
    public CardData cardData;
    public UnencryptedCard card;
    public Object result;
    public int label;
    public final CancellationReasonContinuation owner;

    public CardUnlockContinuation(CancellationReasonContinuation cancellationReasonContinuation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cancellationReasonContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, and the low bits keep the suspension step.
        this.label |= Integer.MIN_VALUE;
        return CancellationReasonContinuation.unlockCard(this.owner, null, null, null, null, this);
    }
}
