/*
 * Renders a title and a message as a Compose function with two bodies. Variant 0 restarts
 * TextMessage and variant 1 restarts the delivery card of FastCheckoutSections. Both use
 * force-recompose flags and receive the same title, message and onAction.
 */
package app.buyback.ui;

import cart.content.ui.FastCheckoutSections;

public final class TextMessageContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Variant-0 constructor. The marker is not stored.
     */
    public TextMessageContent(String title, String message, kotlin.jvm.functions.Function1 onAction, int marker) {
        variant = 0;
        this.title = title;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                BuybackTextComposables.TextMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.title, message, onAction, composer);
                break;
            default:
                FastCheckoutSections.deliveryCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.title, message, onAction, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant-1 constructor. Its parameter order, with onAction first, is what separates it from
     * the other overload; the marker is not stored.
     */
    public TextMessageContent(kotlin.jvm.functions.Function1 onAction, String title, String message, int marker) {
        variant = 1;
        this.onAction = onAction;
        this.title = title;
        this.message = message;
    }
}
