package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.TransportService;
import cz.pridador.base.utils.action.model.data.AppAction;

/**
 * The choice of constructor sets the behaviour. (service, onAction) sends the service's info
 * action, and (onAction, service) sends the service itself.
 */
public final class TransportServiceAction implements ke1.a_2 {
    public final TransportService service;

    public final ke1.d_2 onAction;

    public final int caseIndex;

    public TransportServiceAction(
            TransportService transportService,
            ke1.d_2 onAction) {
        this.caseIndex = 1;
        this.service = transportService;
        this.onAction = onAction;
    }

    public TransportServiceAction(
            ke1.d_2 onAction,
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
                return ud1.z_2.a;
            default:
                TransportService transportService = this.service;
                AppAction infoAction = transportService.getInfoAction();
                // A service without an info action makes this a no-op, and onAction is not called.
                if (infoAction != null) {
                    this.onAction.invoke(infoAction);
                }
                return ud1.z_2.a;
        }
    }
}
