package app.availability;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import vd1.t_2;

/**
 * Keeps fetchAlternatives' locals, including the ClientRequestException and its int counters,
 * across suspensions; the sign bit on label marks a resume.
 */
public final class AlternativesContinuation extends be1.c_2 {
    public int retries;
    public int attempt;
    public int index;
    public int count;
    public BaseApi session;
    public List token;
    public t_2 pending;
    public ClientRequestException exception;
    public Object result;
    public int label;
    public final ProductDetailService owner;

    public AlternativesContinuation(ProductDetailService productDetailService, be1.c_2 continuation) {
        super(continuation);
        this.owner = productDetailService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAlternatives(0, this);
    }
}
