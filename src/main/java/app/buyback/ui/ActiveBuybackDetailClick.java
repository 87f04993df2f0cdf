/*
 * Turns a tap on an active buyback into a call of onAction with that buyback's detail-click
 * AppAction. invoke reads getOnBuybackDetailClick at tap time, not at construction, and always
 * returns Unit.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.list.data.ActiveBuyback;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveBuybackDetailClick implements Function0 {
    /**
     * Set by the constructor's last argument; case 0 and every other value run the same two steps,
     * so the value does not change the outcome.
     */
    public final int classId;
    public final Function1 onAction;
    public final ActiveBuyback buyback;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AppAction onBuybackDetailClick = this.buyback.getOnBuybackDetailClick();
                this.onAction.invoke(onBuybackDetailClick);
                return Unit.INSTANCE;
            default:
                AppAction onBuybackDetailClick2 = this.buyback.getOnBuybackDetailClick();
                this.onAction.invoke(onBuybackDetailClick2);
                return Unit.INSTANCE;
        }
    }

    public ActiveBuybackDetailClick(Function1 function1, ActiveBuyback activeBuyback, int i) {
        this.classId = i;
        this.onAction = function1;
        this.buyback = activeBuyback;
    }
}
