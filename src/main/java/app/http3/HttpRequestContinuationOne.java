/*
 * Frame for a suspended CostEstimateFetcher.fetchCostEstimate call; resuming stores the value and
 * re-enters that method with this frame and a null first argument.
 */
package app.http3;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

import api.request.BaseApi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpRequestContinuationOne extends ContinuationImpl {
    /**
     * Within this class only result and label are ever written; the other slots keep their
     * defaults here.
     */
    public BaseApi session;
    public List items;
    public EmptyList client;
    public ClientRequestException failure;
    public int stage;
    public int retries;
    public int attempt;
    public Object result;
    public int label;
    public final CostEstimateFetcher source;

    public HttpRequestContinuationOne(CostEstimateFetcher costEstimateFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.source = costEstimateFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchCostEstimate(null, this);
    }
}
