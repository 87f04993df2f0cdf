/*
 * Continuation for ContactRepositoryImpl.fetchContacts: when resumed it keeps the value in result
 * and calls fetchContacts again with itself as the only argument.
 */
package contact.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContactsContinuation extends ContinuationImpl {
    public final ContactRepositoryImpl owner;
    public int label;
    public Object result;

    public FetchContactsContinuation(ContactRepositoryImpl contactRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contactRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchContacts(this);
    }
}
