package app.productdetail2;

import cz.pridador.base.lib.paymentcard.model.data.Environment;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for PublicKeyRepository.fetch. The environment and value fields keep inputs that
 * fetch needs after it resumes.
 */
public final class PaymentCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PublicKeyRepository repository;
    public int label;
    public Environment environment;
    public String value;

    public PaymentCardContinuation(PublicKeyRepository publicKeyRepository, Continuation continuation) {
        super(continuation);
        this.repository = publicKeyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value before re-entering getPublicKey, so getPublicKey reads it from this frame.
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, so getPublicKey must take its inputs from this frame's fields.
        return this.repository.getPublicKey(null, null, this);
    }
}
