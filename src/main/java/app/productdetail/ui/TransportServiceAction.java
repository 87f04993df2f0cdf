/*
 * Click handler over a transport service and an action callback; which constructor is used decides
 * what invoke sends.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.TransportService;
import cz.pridador.base.utils.action.model.data.AppAction;

public final class TransportServiceAction implements kotlin.jvm.functions.Function0 {
    public final TransportService service;

    public final kotlin.jvm.functions.Function1 onAction;

    public final int caseIndex;

    /**
     * Parameter order picks the case: with the service first, case 1 forwards the service's info
     * action; with the callback first, case 0 forwards the service itself.
     */
    public TransportServiceAction(
            TransportService transportService,
            kotlin.jvm.functions.Function1 onAction) {
        this.caseIndex = 1;
        this.service = transportService;
        this.onAction = onAction;
    }

    public TransportServiceAction(
            kotlin.jvm.functions.Function1 onAction,
            TransportService transportService) {
        this.caseIndex = 0;
        this.onAction = onAction;
        this.service = transportService;
    }

    /**
     * @return {@code Unit} in all cases
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.onAction.invoke(this.service);
                return kotlin.Unit.INSTANCE;
            default:
                TransportService transportService = this.service;
                AppAction infoAction = transportService.getInfoAction();
                // When the service has no info action, the click does nothing; the callback is
                // never called with null.
                if (infoAction != null) {
                    this.onAction.invoke(infoAction);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
