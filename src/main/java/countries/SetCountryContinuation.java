package countries;

import api.request.BaseApi;

import be1.c_2;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import vd1.t_2;

/**
 * Saved state for a suspended setCountry call. The fields carry its locals across each suspension.
 */
public final class SetCountryContinuation extends c_2 {
    public BaseApi session;
    public List items;
    public t_2 token;
    public ClientRequestException error;
    public int position;
    public int pageIndex;
    public int retries;
    public Object result;
    public int label;
    public final CountryRepository owner;

    public SetCountryContinuation(CountryRepository countryRepository, c_2 continuation) {
        super(continuation);
        this.owner = countryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells setCountry to continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCountry(null, this);
    }
}
