/*
 * Draws two states of the purchased goods list as restartable Compose functions: an empty state
 * with an icon and text, and a loading placeholder card. Each opens a restart group, draws only
 * when shouldExecute allows it, and registers a callback for its scope so Compose can redraw it
 * alone later. The private helpers re-enter a drawing function with an adjusted changed mask, and
 * the public wrappers expose them.
 */
package cz.pridador.base.android.order.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.ui.components.ActionButtonKt;
import app.ui.compose2.ConfirmationScreens;
import app.ui.compose2.ResIdImage;
import app.comparison.ComposeScreenDispatcher;
import app.icons.OrderIcons;
import kotlin.Unit;
import resources.StringResources;
import app.orders.texts.OrderTexts;

public final class PurchasedGoodsListScreenComposeKt {
    /**
     * This string is passed to ActionButton by LoadingPurchasedGoodsItem.
     */
    public static final String TEST_TAG_PURCHASED_GOODS_LOADING_CARD = "PurchasedGoodsLoadingCard";

    public static final void EmptyPurchasedGoods(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1067644326);
        // When changed is 0 and its low bit is clear, shouldExecute may let the composer skip, in
        // which case skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            String text = StringResources.stringResource(OrderTexts.noPurchasedGoods, composerImpl);
            ConfirmationScreens.drawLabeledContent(0, 243, 0L, new ResIdImage(0.0f, OrderIcons.noPurchased.getResId(), 6), null, null, text, null, null, null, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this scope, so the update lambda
        // is registered only when a scope exists.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(changed, 0));
        }
    }

    private static final Unit emptyPurchasedGoodsLambda(int changed, Composer composer, int flags) {
        // Sets the low bit of changed before updateChangedFlags, and that low bit is what
        // shouldExecute receives as its second argument.
        EmptyPurchasedGoods(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void LoadingPurchasedGoodsItem(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-483857348);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            ActionButtonKt.ActionButton(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, TEST_TAG_PURCHASED_GOODS_LOADING_CARD, ComposableSingletons$PurchasedGoodsListScreenComposeKt.INSTANCE.getLambda$_468193457$orderUi_release(), composerImpl, 27654, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenDispatcher(changed, 29));
        }
    }

    private static final Unit loadingPurchasedGoodsItemLambda(int changed, Composer composer, int flags) {
        LoadingPurchasedGoodsItem(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry that forwards to the private emptyPurchasedGoodsLambda, so code outside the
     * class can restart EmptyPurchasedGoods.
     */
    public static Unit emptyPurchasedGoodsContent(int changed, Composer composer, int flags) {
        return emptyPurchasedGoodsLambda(changed, composer, flags);
    }

    /**
     * Public entry that forwards to loadingPurchasedGoodsItemLambda with the same three arguments.
     */
    public static Unit loadingPurchasedGoodsItemContent(int changed, Composer composer, int flags) {
        return loadingPurchasedGoodsItemLambda(changed, composer, flags);
    }
}
