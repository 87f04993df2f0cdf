/*
 * Carries the suspended state of EventLogSender.sendEventLog between suspensions. The public
 * fields are slots that method can save and restore, and invokeSuspend re-enters the method with
 * this object when the coroutine resumes.
 */
package app.client.request;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.collections.EmptyList;

public final class RequestContinuation extends ContinuationImpl {
    public int count;
    public ClientRequestException error;
    public List events;
    public int index;
    public Object result;
    public final EventLogSender sender;
    public int label;
    public BaseApi response;
    public int retries;
    public EmptyList page;

    public RequestContinuation(EventLogSender eventLogSender, ContinuationImpl completion) {
        super(completion);
        this.sender = eventLogSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value so sendEventLog can read it on re-entry.
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever sendEventLog returns, including a suspension marker, is handed straight back to
        // the caller.
        return this.sender.sendEventLog(null, this);
    }
}
