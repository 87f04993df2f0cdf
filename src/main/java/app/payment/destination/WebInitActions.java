/*
 * Zero-argument callback that dispatches WebIntent.OnViewInitialized, built from the stored
 * WebParams, to the stored BaseViewModel and returns Unit.
 */
package app.payment.destination;

import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WebInitActions implements Function0 {

    /**
     * Chooses the switch branch in invoke. In the branches shown, 0 and every other value dispatch
     * the same OnViewInitialized intent.
     */
    public final int action;

    public final BaseViewModel store;

    public final WebParams params;

    public WebInitActions(BaseViewModel stateStore, WebParams webParams, int actionType) {
        this.action = actionType;
        this.store = stateStore;
        this.params = webParams;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.store.dispatch(new WebIntent.OnViewInitialized(this.params));
                break;
            default:
                this.store.dispatch(new WebIntent.OnViewInitialized(this.params));
                break;
        }
        // Function0 must return an Object, so Unit.INSTANCE is what the Kotlin caller sees as the
        // result.
        return Unit.INSTANCE;
    }
}
