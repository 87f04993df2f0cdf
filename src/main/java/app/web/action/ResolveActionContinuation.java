package app.web.action;

import be1.c_2;

import cz.pridador.base.utils.action.model.data.AppAction;

public final class ResolveActionContinuation extends c_2 {
    public AppAction action;
    public Object result;
    public int label;
    public final UrlActionHandler owner;

    public ResolveActionContinuation(UrlActionHandler urlActionHandler, c_2 continuation) {
        super(continuation);
        this.owner = urlActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolveAction to resume; action survives across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAction(null, this);
    }
}
