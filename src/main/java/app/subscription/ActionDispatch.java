/*
 * A zero-argument callback that hands an AppAction to a consumer function and always returns Unit.
 * The lambdaId picks a switch branch, but both branches do the same work. Each reads the AppAction
 * from the captured OblaVelAction and passes it to the consumer.
 */
package app.subscription;

import cz.pridador.base.lib.oblavel.model.data.OblaVelAction;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatch implements Function0 {
    public final int lambdaId;
    public final Function1 consumer;
    public final OblaVelAction action;

    public ActionDispatch(Function1 function1, OblaVelAction oblaVelAction, int i) {
        this.lambdaId = i;
        this.consumer = function1;
        this.action = oblaVelAction;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        Function1 function1 = this.consumer;
        OblaVelAction oblaVelAction = this.action;
        switch (i) {
            case 0:
                {
                    // getAction() is read on every invoke rather than at construction, so each
                    // call forwards the value current at that moment.
                    AppAction appAction = oblaVelAction.getAction();
                    function1.invoke(appAction);
                    break;
                }
            default:
                {
                    AppAction appAction = oblaVelAction.getAction();
                    function1.invoke(appAction);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
