/*
 * Wraps one of two composable calls in Kotlin's two-argument function type so the call can be run
 * again later with the arguments captured when the object was built. Selector 0 draws the
 * additional buy section, and any other selector draws the chat conversation items. Each
 * constructor fills the same fields and fixes the selector. invoke takes the Composer from its
 * first argument and unboxes the second but does not use it. It then calls the chosen composable
 * with the stored arguments and a changed mask built from the stored flags.
 */
package app.productdetail.ui;

import chat.ui.ChatScreenComponents;
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdditionalBuyLambda implements Function2 {
    // Selects which composable is invoked: 0 for the additional buy section, 1 for the chat items.
    public final int $$arguments;
    /**
     * $action, $config and $product are typed Object because their contents depend on the
     * constructor. The chat path stores a State, a ChatInitConfiguration and a LazyListState in
     * them. The additional buy path stores a Function0, a Function1 and a ProductAdditionalBuy.
     */
    public final Object $action;
    public final Object $config;
    public final int $flags;
    public final List $index;
    public final Function1 $onAction;
    public final Function1 $onDismiss;
    public final Function1 $onBack;
    public final Object $product;
    public final Function1 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onShare;

    /**
     * Chat path: the list state goes into $product and the animated state into $action, so the
     * default branch of invoke must cast them back from those same fields.
     */
    public AdditionalBuyLambda(List index, androidx.compose.foundation.lazy.LazyListState comparisonGroupContent, ChatInitConfiguration chatInitConfiguration, androidx.compose.runtime.State animatedState, Function1 onAction, Function1 onDismiss, Function1 onShare, Function1 onBack, Function1 onRetry, Function1 onSelect, int flags) {
        this.$$arguments = 1;
        this.$index = index;
        this.$product = comparisonGroupContent;
        this.$config = chatInitConfiguration;
        this.$action = animatedState;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onShare = onShare;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$flags = flags;
    }

    /**
     * Additional buy path: $$arguments is 0 only when this constructor is used, so the casts in
     * branch 0 always match what was stored here.
     */
    public AdditionalBuyLambda(List index, ProductAdditionalBuy product, Function1 onAction, Function1 onDismiss, Function1 onShare, Function1 onBack, Function1 onRetry, Function1 onSelect, Function0 action, Function1 config, int flags) {
        this.$$arguments = 0;
        this.$index = index;
        this.$product = product;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onShare = onShare;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$action = action;
        this.$config = config;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 into the stored flags sets the lowest bit, which tells Compose to run
                // the composable's body instead of skipping it. The incoming changed value is not
                // used.
                ProductDetailComposables.showAdditionalBuy(
                        $index, (ProductAdditionalBuy) $product, $onAction, $onDismiss, $onShare,
                        $onBack, $onRetry, $onSelect, (Function0) $action, (Function1) $config,
                        $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The three casts assume the chat constructor was used, and every selector other
                // than 0 comes only from that constructor.
                ChatScreenComponents.ConversationItems($index,
                        (androidx.compose.foundation.lazy.LazyListState) $product, (ChatInitConfiguration) $config,
                        (androidx.compose.runtime.State) $action, $onAction, $onDismiss, $onShare, $onBack,
                        $onRetry, $onSelect, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
