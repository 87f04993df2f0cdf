/*
 * Packs up to two objects and two ints into a Compose two-argument function (composer, changed
 * flags) that renders one composable chosen by kind. At invoke time, first and second are cast to
 * the types the chosen target expects, so whoever constructs the object must store values that
 * match that kind or a ClassCastException follows. In most branches, one of mode or extra is
 * combined with the low bit and passed through updateChangedFlags, and the other goes to the
 * target as a plain argument. Which int plays which role depends on the branch. Every branch
 * returns Unit.
 */
package account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.comparison.ComparisonComposablesKt;
import app.productdetail.ui.ProductDetailSectionsKt;
import app.delivery.ui.DeliveryScreens2;
import app.ui.compose2.ConfirmationScreens;
import app.mvi.BlockingError;
import app.dynamicform.AttachmentPickerKt;
import app.ui2.CartPriceComponents;
import app.payment.ui2.PaymentComponents;
import app.richtext.TextFormat;
import app.inbox.InboxComposablesKtKt;
import app.order.ui2.OrderComposablesKt2;
import app.catalog.screen.PriceInfoKtKt;
import app.ui.compose7.AppRatingComposables;
import app.cart.collect.CollectComposables;
import app.cart.collect.CollectItem;
import app.cart.collect.ProductRefs;
import menu.ui.ButtonMenuItem;
import app.ui.components.ComposeWidgets;
import app.resource.LocalizedText;
import ordertext.OrderTextState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo;
import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices;
import cz.pridador.base.api.catalog.navigation.model.data.AlzaPriceInfo;
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter;
import cz.pridador.base.api.menu.api.model.data.MenuItem;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch; 14 and any other value without its own case go to the default
     * DisabledIcon branch.
     */
    public final int kind;
    /**
     * Untyped until invoke casts it; the expected type depends on kind, and so does whether it
     * serves as the Modifier or as the data.
     */
    public final Object first;
    public final Object second;
    /**
     * Mode and extra swap roles by kind. In kinds 0, 2, 4, 6 to 10 and the default, mode feeds the
     * flags and extra is an argument. In kinds 3, 5 and 11 to 13 the reverse holds. Kind 1 passes
     * both as arguments.
     */
    public final int mode;
    public final int extra;

    /**
     * Same fields as the next overload, but second is typed as Function here; kind is whatever the
     * caller passes.
     */
    public DispatchFunction2(int mode, int extra, int kind, Object first, Function second) {
        this.kind = kind;
        this.first = first;
        this.mode = mode;
        this.second = second;
        this.extra = extra;
    }

    public DispatchFunction2(Object first, Object second, int mode, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.extra = extra;
    }

    /**
     * Always kind 1: value is stored in mode and modMask in extra, and both are forwarded to
     * ParameterValueCell, while the flags are built from 1 alone.
     */
    public DispatchFunction2(ComparisonParameter parameter, int value, int modMask, Modifier modifier, int marker) {
        this.kind = 1;
        this.first = parameter;
        this.mode = value;
        this.extra = modMask;
        this.second = modifier;
    }

    /**
     * Always kind 11: the message goes to first and the action to second; extra feeds the flags,
     * and mode is passed to Description.
     */
    public DispatchFunction2(int mode, int extra, String message, Function1 action) {
        this.kind = 11;
        this.mode = mode;
        this.first = message;
        this.second = action;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Apart from the default branch, each case first casts the second argument to Number, so a
        // null or a non-number fails there before rendering.
        switch (kind) {
            case 1:
                final Object composer1 = p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.comparison.ComparisonComposablesKt.ParameterValueCell(((ComparisonParameter) first), mode, extra, ((Modifier) second), ((Composer) composer1), changed);
                return Unit.INSTANCE;
            case 0:
                final Object composer = p1;
                final Object changed1 = p2;
                ((Number) changed1).intValue();
                // Example: mode 2 gives 2 | 1 = 3 before updateChangedFlags, so the low bit is set
                // however mode arrives, and extra becomes the trailing argument.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                AccountMenuSections.UserInfoSection(
                        ((AccountUserInfo.Unsigned) first),
                        ((Function1) second),
                        ((Composer) composer),
                        changed2,
                        extra
                );
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                // Here the ints lead the argument list, and second (the text) is passed ahead of
                // first (the Modifier), the reverse of the field order.
                ProductDetailSectionsKt.showSectionTitle(extra, changed3, ((LocalizedText) second), ((Modifier) first), composer2);
                return Unit.INSTANCE;
            case 3:
                final Object composer3 = p1;
                ((Number) p2).intValue();
                // Flags come from extra in this branch (for example, extra 4 gives 4 | 1 = 5), and
                // mode is handed to renderList as a plain int argument.
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                // Second must be an ArrayList specifically, whereas kind 9 only needs a List for
                // its first field.
                DeliveryScreens2.renderList(((Modifier) first), ((ArrayList) second), mode, ((Composer) composer3), changed4);
                return Unit.INSTANCE;
            case 4:
                final Object composer4 = p1;
                ((Number) p2).intValue();
                ConfirmationScreens.ShowBlockingError(
                        ((Modifier) first),
                        ((BlockingError) second),
                        ((Composer) composer4),
                        RecomposeScopeImplKt.updateChangedFlags(mode | 1),
                        extra
                );
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                AttachmentPickerKt.PickerOption(((String) first), mode, ((Function0) second), composer5, changed5);
                return Unit.INSTANCE;

            case 6:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                CartPriceComponents.cartPrices(
                        ((Modifier) first),
                        ((CartContentPrices) second),
                        composer6,
                        changed6,
                        extra
                );
                return Unit.INSTANCE;

            case 7:
                final Object composer7 = p1;
                ((Number) p2).intValue();
                PaymentComponents.infoMessageBox(
                        ((Modifier) first),
                        ((TextFormat) second),
                        ((Composer) composer7),
                        RecomposeScopeImplKt.updateChangedFlags(mode | 1),
                        extra
                );
                return Unit.INSTANCE;

            case 8:
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                InboxComposablesKtKt.ActionButton(((Modifier) first), ((Function1) second), composer8, changed9, extra);
                return Unit.INSTANCE;

            case 9:
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                // Second is cast to Function2 and handed to OrderItemsGroup as a callback.
                OrderComposablesKt2.OrderItemsGroup(((List) first), ((Function2) second), composer9, changed10, extra);
                return Unit.INSTANCE;

            case 10:
                final Object composer15 = p1;
                ((Number) p2).intValue();
                PriceInfoKtKt.showPriceInfo(((Modifier) first), ((AlzaPriceInfo) second), ((Composer) composer15), RecomposeScopeImplKt.updateChangedFlags(mode | 1), extra);
                return Unit.INSTANCE;

            case 11:
                Composer composer10 = (Composer) p1;
                ((Number) p2).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                AppRatingComposables.Description(((String) first), ((Function1) second), mode, composer10, changed11);
                return Unit.INSTANCE;

            case 12:
                final Object composer11 = p1;
                ((Number) p2).intValue();
                // Like kinds 3, 5, 11 and 13, this branch builds the flags from extra and passes
                // mode along as a positional argument.
                final int changed12 = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                CollectComposables.showCollect(((ProductRefs) first), ((CollectItem) second), mode, ((Composer) composer11), changed12);
                return Unit.INSTANCE;

            case 13:
                Composer composer12 = (Composer) p1;
                ((Number) p2).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                ButtonMenuItem.renderButton(((MenuItem.Button) first), mode, ((Function1) second), composer12, changed13);
                return Unit.INSTANCE;

            default: {
                // The default branch skips the Number cast of the second argument, so that
                // argument is never checked or read here.
                Composer composer13 = (Composer) p1;
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
                ComposeWidgets.DisabledIcon(((Modifier) this.first), ((OrderTextState) this.second), composer13, changed14, extra);
                return Unit.INSTANCE;
            }
        }
    }
}
