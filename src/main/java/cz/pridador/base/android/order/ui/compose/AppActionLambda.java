/*
 * Composable content taking a Composer and changed flags that renders an AppAction with a label
 * and a callback. The constructor used fixes kind, and invoke routes either to the empty
 * active-orders content or to a shared action item.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.utils.action.model.data.AppAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.box2box.ui.Box2BoxUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppActionLambda implements Function2 {

    public final int kind;

    public final AppAction action;

    public final String label;

    public final Function0 callback;

    /**
     * The three-argument constructor always yields kind 0, the empty active-orders content.
     */
    public AppActionLambda(String str, Function0 function0, AppAction appAction) {
        this.kind = 0;
        this.label = str;
        this.callback = function0;
        this.action = appAction;
    }

    /**
     * The four-argument constructor always yields kind 1, the action item, whatever int it is
     * given.
     */
    public AppActionLambda(AppAction appAction, String str, Function0 function0, int i) {
        this.kind = 1;
        this.action = appAction;
        this.label = str;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return OrderListScreenComposeKt.emptyActiveOrdersContent(this.action, this.label, this.callback, (Composer)p1, (Integer)p2);
            default:
                // The flags are computed from the value 1 instead of p2, so the incoming changed
                // value never reaches actionItem in this branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxUi.actionItem(this.action, this.label, this.callback, (Composer)p1, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
