/*
 * Gives the address content access to an injected factory provider and selects which content
 * variant to show. Both branches wrap the content in CompositionLocalProvider, binding
 * LocalFactoryProvider to the value produced from $component, so any descendant that reads that
 * local gets it. Variant 0 composes DeliveryAddressContentLambda variant 0, and any other value
 * composes variant 2. Both then draw a gray surface holding the address form and differ only in
 * the form's callbacks.
 */
package app.delivery.ui;

import app.messaging.AnalyticsViewModelFactoryProvider;

import chat.ChatArchiveCallbacks;
import chat.ChatArchiveState;

import locals.ProviderLocals;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeliveryScreenLambda implements Function2 {
    public final AnalyticsViewModelFactoryProvider $component;
    public final ChatArchiveCallbacks $callbacks;
    public final ChatArchiveState $state;
    /**
     * 0 picks the first content chain; every other value takes the default branch.
     */
    public final int switching_field;

    public DeliveryScreenLambda(AnalyticsViewModelFactoryProvider analyticsViewModelFactoryProvider, ChatArchiveState chatArchiveState, ChatArchiveCallbacks chatArchiveCallbacks, int switchingField) {
        this.switching_field = switchingField;
        this.$component = analyticsViewModelFactoryProvider;
        this.$state = chatArchiveState;
        this.$callbacks = chatArchiveCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // A mask whose low two bits are 2 means the caller saw no change, and
                    // shouldExecute may then skip the provider and its whole subtree. Otherwise
                    // the body runs.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // The local is bound only while the nested lambda composes, so readers
                        // outside this subtree do not see the value built from $component.
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ProviderLocals.LocalFactoryProvider.a(this.$component), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2135368569, true, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 0)), composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ProviderLocals.LocalFactoryProvider.a(this.$component), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1171932686, true, new DeliveryAddressContentLambda(this.$state, this.$callbacks, 2)), composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
