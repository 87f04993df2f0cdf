/*
 * Adapts one Function0 callback plus an int into a Compose two-argument function (composer,
 * changed flags) that draws one of several composables chosen by kind. The constructors fix kind
 * either to a constant or to a value the caller supplies, and invoke switches on it to pick the
 * target, casting the first argument to Composer. For most kinds, index is merged into the changed
 * flags. For kinds 11 and 3, index is passed to the target as an ordinary argument instead. Each
 * branch returns Unit except kinds 5 to 9, which return whatever the target returns.
 */
package account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.productdetail.ui.ProductDetailComposables;
import app.ui.compose2.ActionButtons;
import app.ui.compose2.ConfirmationScreens;

import cz.pridador.base.android.order.ui.compose.CommodityManualsComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderProductManualsScreenComposeKt;

import actions.ActionContentKt;
import panels.ActionPanelKt;
import widgets.ActionWidgetsKt;
import app.screen.FeedbackSectionContentKt;
import app.ui.compose7.AppRatingComposables;
import app.box2box.ui.Box2BoxUi;
import app.crosssell.ui.CrossSellContent2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case, including negatives and
     * anything above 15, falls through to the default reload button.
     */
    public final int kind;
    /**
     * Plays one of two roles depending on kind: source bits for the changed flags, or a plain
     * argument handed to the target.
     */
    public final int index;
    public final Function0 action;

    /**
     * This overload differs from the next one only in parameter order; it always produces kind 11,
     * which renders ActionPanel with index as a separate argument.
     */
    public ComposeDispatchFunction2(int index, Function0 action, int marker) {
        this.kind = 11;
        this.index = index;
        this.action = action;
    }

    /**
     * Always produces kind 3, where index goes to ActionSection as its last argument rather than
     * into the flags.
     */
    public ComposeDispatchFunction2(Function0 action, int marker, int index) {
        this.kind = 3;
        this.action = action;
        this.index = index;
    }

    /**
     * General overload: kind comes straight from the caller, so an unmatched value reaches the
     * default branch rather than failing.
     */
    public ComposeDispatchFunction2(Function0 cta, int value, int kind, byte marker) {
        this.kind = kind;
        this.action = cta;
        this.index = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every branch casts the second argument to Number, so a null or a non-number fails at
        // that cast before anything is rendered.
        switch (kind) {
            case 11:
                final Object composer11 = composer;
                final Object changed11 = changed;
                ((Number) changed11).intValue();
                // Index is not part of the flags in this branch, so the mask is built from 1
                // alone.
                final int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionPanelKt.ActionPanel(action, index, (Composer) composer11, changed12);
                return Unit.INSTANCE;
            case 1:
                final Object composer1 = composer;
                ((Number) changed).intValue();
                // The low bit is set on index before updating the flags: index 6 gives 6 | 1 = 7
                // and index 0 gives 1, so that bit is set whatever index holds.
                final int changed7 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ProductDetailComposables.productIcon(action, (Composer) composer1, changed7);
                return Unit.INSTANCE;
            case 0:
                final Object composer2 = composer;
                ((Number) changed).intValue();
                final int changed8 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                AccountHeaderKt.showReloadButton(action, (Composer) composer2, changed8);
                return Unit.INSTANCE;
            case 2:
                final Object composer14 = composer;
                ((Number) changed).intValue();
                final int changed13 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ActionContentKt.ActionContent(action, (Composer) composer14, changed13);
                return Unit.INSTANCE;
            case 3:
                final Object composer15 = composer;
                ((Number) changed).intValue();
                final int changed14 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order here differs from the other branches: the flags come before the
                // composer and index goes last.
                ConfirmationScreens.ActionSection(action, changed14, (Composer) composer15, index);
                return Unit.INSTANCE;
            case 4:
                final Object composer3 = composer;
                ((Number) changed).intValue();
                final int changed9 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ActionButtons.tertiaryActionButton(action, (Composer) composer3, changed9);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 9 forward index and the raw changed value without calling
                // updateChangedFlags, and they return the callee's result directly rather than
                // Unit.
                return CommodityManualsComposeKt.renderError((Function0) this.action, this.index,((Composer) composer), ((Number) changed).intValue());
            case 6:
                return OrderAddProductComposeKt.renderError(((Function0) this.action), this.index,((Composer) composer), ((Number) changed).intValue());
            case 7:
                return OrderCancelComposeKt.errorContent((Function0) this.action, this.index,((Composer) composer), ((Number) changed).intValue());
            case 8:
                return OrderDropshipmentCancelComposeKt.renderError((Function0) this.action, this.index,((Composer) composer), ((Number) changed).intValue());
            case 9:
                return OrderProductManualsScreenComposeKt.ErrorScreenContent((Function0) this.action, this.index,((Composer) composer), ((Number) changed).intValue());
            case 10:
                Composer composer10 = (Composer) composer;
                ((Number) changed).intValue();
                // Same flag derivation from index | 1 as the neighbouring branches, written
                // inline.
                CrossSellContent2.showErrorState((Function0) this.action, composer10, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;

            case 12:
                final Object composer12 = composer;
                ((Number) changed).intValue();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ActionWidgetsKt.ActionWidget((Function0) this.action, ((Composer) composer12), changed2);
                return Unit.INSTANCE;

            case 13:
                Composer composer13 = (Composer) composer;
                ((Number) changed).intValue();
                final int changed5 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                FeedbackSectionContentKt.ErrorContent((Function0) this.action, composer13, changed5);
                return Unit.INSTANCE;

            case 14:
                final Object composer4 = composer;
                ((Number) changed).intValue();
                final int changed6 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                AppRatingComposables.SendButton((Function0) this.action, (Composer) composer4, changed6);
                return Unit.INSTANCE;

            case 15:
                Object composer5 = composer;
                ((Number) changed).intValue();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                AppRatingComposables.MaybeLaterButton((Function0) this.action, (Composer) composer5, changed3);
                return Unit.INSTANCE;

            // Reached by kind 16 and above, by negatives and by any other value lacking its own
            // case.
            default:
                final Object composer6 = composer;
                ((Number) changed).intValue();
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                Box2BoxUi.reloadButton((Function0) this.action, (Composer) composer6, changed4);
                return Unit.INSTANCE;
        }
    }
}
