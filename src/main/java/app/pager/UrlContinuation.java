/*
 * Suspension state for UrlResolver.resolve. Its fields keep the url, locks and url infos across
 * suspension. invokeSuspend stores the result, sets the top bit of label while keeping the low
 * bits, and then calls resolve with a null url and this object.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.api.web.api.model.data.UrlInfo;

import app.ui.compose5.d_2;

public final class UrlContinuation extends ContinuationImpl {
    public String url;
    public d_2 lock;
    public UrlInfo urlInfo;
    public UrlInfo targetInfo;
    public d_2 heldLock;
    public Object result;
    public int label;
    public final UrlResolver owner;

    public UrlContinuation(UrlResolver urlResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = urlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
