/*
 * Holds the paused state of UrlActionHandler.resolveAction. On resume it stores the result, sets
 * the label's sign bit and calls resolveAction again with itself, passing null as the first
 * argument.
 */
package app.web.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.utils.action.model.data.AppAction;

public final class ResolveActionContinuation extends ContinuationImpl {
    /**
     * Keeps an AppAction across a suspension point.
     */
    public AppAction action;
    public Object result;
    public int label;
    public final UrlActionHandler owner;

    public ResolveActionContinuation(UrlActionHandler urlActionHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = urlActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAction(null, this);
    }
}
