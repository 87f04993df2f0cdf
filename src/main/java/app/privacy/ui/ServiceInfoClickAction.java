/*
 * Click action for one privacy service: each call wraps the captured service in an
 * OnServiceMoreInfoClicked intent, passes it to the delegate and returns Unit.
 */
package app.privacy.ui;

import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo;
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceInfoClickAction implements Function0 {
    public final PrivacyServiceInfo service;
    public final Function1 delegate;

    public ServiceInfoClickAction(Function1 function1, PrivacyServiceInfo privacyServiceInfo) {
        this.delegate = function1;
        this.service = privacyServiceInfo;
    }

    @Override
    public final Object invoke() {
        // The whole service object is sent, not an id, so the receiver gets every field the
        // service carries.
        PrivacyIntent.OnServiceMoreInfoClicked onServiceMoreInfoClicked = new PrivacyIntent.OnServiceMoreInfoClicked(this.service);
        this.delegate.invoke(onServiceMoreInfoClicked);
        return Unit.INSTANCE;
    }
}
