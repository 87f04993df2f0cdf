package app.delivery.ui;

import app.messaging.AnalyticsViewModelFactoryProvider;

import chat.ChatArchiveCallbacks;
import chat.ChatArchiveState;

import locals.ProviderLocals;

import app.common4.Composer;
import app.common4.ComposerImpl;

import ke1.Function2;
import ud1.Unit;

/**
 * Root screen content. It provides the factory provider as a composition local, then renders the
 * address content lambda inside it.
 */
public final class DeliveryScreenLambda implements Function2 {
    public final AnalyticsViewModelFactoryProvider $component;
    public final ChatArchiveCallbacks $callbacks;
    public final ChatArchiveState $state;
    public final int switching_field;

    public DeliveryScreenLambda(AnalyticsViewModelFactoryProvider analyticsViewModelFactoryProvider, ChatArchiveState chatArchiveState, ChatArchiveCallbacks chatArchiveCallbacks, int switchingField) {
        this.switching_field = switchingField;
        this.$component = analyticsViewModelFactoryProvider;
        this.$state = chatArchiveState;
        this.$callbacks = chatArchiveCallbacks;
    }

    @Override // ke1.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        // Field 0 nests content field 0, and the default branch nests field 2,
                        // each under its own memo key.
                        z2.q_2.a(ProviderLocals.LocalFactoryProvider.a(this.$component), h3.h_2.e(2135368569, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 0), composerImpl), composerImpl, 56);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, changed)) {
                        z2.q_2.a(ProviderLocals.LocalFactoryProvider.a(this.$component), h3.h_2.e(-1171932686, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 2), composerImpl), composerImpl, 56);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
