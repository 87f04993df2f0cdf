/*
 * Holds the paused state of CountryRepository.setCountry. On resume it stores the result, sets the
 * label's sign bit and calls setCountry again with itself, passing null as the first argument.
 */
package countries;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SetCountryContinuation extends ContinuationImpl {
    /**
     * These fields carry the method's local values between suspension points: a session, a list,
     * an empty list, a caught ClientRequestException and three int counters.
     */
    public BaseApi session;
    public List items;
    public EmptyList token;
    public ClientRequestException error;
    public int position;
    public int pageIndex;
    public int retries;
    public Object result;
    public int label;
    public final CountryRepository owner;

    public SetCountryContinuation(CountryRepository countryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = countryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCountry(null, this);
    }
}
