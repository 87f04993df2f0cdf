/*
 * Continuation for a suspended ContactsRepository.fetchContacts call. Besides the resume value and
 * state label, it holds fields for that call's intermediate data: a BaseApi, lists, a caught
 * ClientRequestException and integer counters.
 */
package app.rpc;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public BaseApi state;
    public EmptyList request;
    public List items;
    public ClientRequestException exception;
    public int count;
    public int label;
    public int index;
    public int total;
    public final ContactsRepository owner;

    /**
     * The parent must be a ContinuationImpl, a narrower type than the plain Continuation the emit
     * continuations accept.
     */
    public RequestContinuation(ContactsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit tells the suspending call that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchContacts with this object, and its return, suspend marker included,
        // passes back unchanged.
        return this.owner.fetchContacts(this);
    }
}
