/*
 * Composes a product group in one of two modes. Kind 0, from the first constructor, forwards a
 * products group, padding, four ProductIntentAdapter values and a ProductIntentMapper to
 * AccessoriesComposables.AccessoriesGroupCarousel. Kind 1, from the second constructor, builds an
 * expandable header itself. A full-width row shows the group lambda's content for the current
 * state value next to a chevron that reflects expandedState. Then u2.q_2.a is called with
 * expandedState's value, a remembered click action, a width read from priceState and a lambda that
 * lists products. The fields are Object-typed and recast per kind in invoke.
 */
package app.productdetail.ui;

import app.resources2.DrawableResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.components.DropdownMenuItem;
import app.ui.content.ScreenComposableLambda;
import complaint.guide.ui.StateSetterAction;
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;
import java.util.List;

import app.cart.collect.IconCalls;

public final class ProductGroupComposable implements kotlin.jvm.functions.Function2 {

    /**
     * 0 forwards to the carousel. Any other value runs the inline header; the second constructor
     * sets it to 1.
     */
    public final int kind;

    /**
     * A DetailProductListProductsGroup in kind 0. In kind 1 it is the composable lambda that draws
     * the header content inside the row.
     */
    public final Object group;

    /**
     * Passed straight to the carousel in kind 0. In kind 1 it is the second size argument of
     * defaultMinSize on the header row, not a padding.
     */
    public final float padding;

    /**
     * In kind 1, a MutableState whose value is cast to DropdownMenuItem and given to the header
     * lambda. The state itself is also handed to the listing lambda.
     */
    public final Object state;

    /**
     * In kind 1, a MutableState holding a Boolean. It picks the chevron icon, is read as the first
     * argument of u2.q_2.a, and is handed to the remembered StateSetterAction.
     */
    public final Object expandedState;

    /**
     * In kind 1, a state whose value is cast to t3.e_2. The upper 32 bits of its field a hold
     * float bits that become the width; for example, bits encoding 320f yield 320f as the value
     * that gets converted.
     */
    public final Object priceState;

    /**
     * In kind 1, the list handed, together with state, callback and expandedState, to the
     * ScreenComposableLambda built for u2.q_2.a.
     */
    public final Object products;

    /**
     * A ProductIntentMapper in kind 0 and a ComposableLambda in kind 1. It is typed
     * kotlin.Function so one field can hold either.
     */
    public final kotlin.Function callback;

    public ProductGroupComposable(
            DetailProductListProductsGroup group,
            float padding,
            ProductIntentAdapter state,
            ProductIntentAdapter expandedState,
            ProductIntentAdapter priceState,
            ProductIntentAdapter products,
            ProductIntentMapper callback,
            int flags) {
        kind = 0;
        this.group = group;
        this.padding = padding;
        this.state = state;
        this.expandedState = expandedState;
        this.priceState = priceState;
        this.products = products;
        this.callback = callback;
    }

    public ProductGroupComposable(
            float padding,
            androidx.compose.runtime.internal.ComposableLambda group,
            androidx.compose.runtime.MutableState state,
            androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState priceState,
            List products,
            androidx.compose.runtime.internal.ComposableLambda callback) {
        kind = 1;
        this.padding = padding;
        this.group = group;
        this.state = state;
        this.expandedState = expandedState;
        this.priceState = priceState;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                // These casts match the first constructor, which is the only one that sets kind 0.
                DetailProductListProductsGroup group = (DetailProductListProductsGroup) this.group;
                ProductIntentAdapter state = (ProductIntentAdapter) this.state;
                ProductIntentAdapter expandedState = (ProductIntentAdapter) this.expandedState;
                ProductIntentAdapter priceState = (ProductIntentAdapter) this.priceState;
                ProductIntentAdapter products = (ProductIntentAdapter) this.products;
                ProductIntentMapper callback = (ProductIntentMapper) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The carousel gets updateChangedFlags(1) rather than the incoming mask, which is
                // only type-checked above.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccessoriesComposables.AccessoriesGroupCarousel(
                        group,
                        this.padding,
                        state,
                        expandedState,
                        priceState,
                        products,
                        callback,
                        composer,
                        changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.internal.ComposableLambda group = (androidx.compose.runtime.internal.ComposableLambda) this.group;
                androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.state;
                androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.expandedState;
                androidx.compose.runtime.State priceState = (androidx.compose.runtime.MutableState) this.priceState;
                List products = (List) this.products;
                androidx.compose.runtime.internal.ComposableLambda callback = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = (Integer) changedObj;
                // shouldExecute is false only when the low two bits of the mask equal 2. For
                // example, masks 2 or 6 allow jumping to skipToGroupEnd, while 0 or 3 always run
                // the body.
                boolean shouldExecute = (intValue & 3) != 2;
                int defaultFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldExecute, defaultFlag)) {
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Built inside out: defaultMinSize with this.padding as its second size, then
                    // full width, then 12 on the horizontal axis.
                    androidx.compose.ui.Modifier modifier =
                            layout.PaddingKt.paddingSymmetric(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.SizeKt.defaultMinSize(companion, 0.0F, this.padding, 1), 1.0F),
                                    12,
                                    0.0F,
                                    2);
                    // SpaceBetween with vertical centering pushes the header content to the start
                    // of the row and the chevron to the end.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy =
                            androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), impl, 54);
                    // Folds the 64-bit key hash into an int by XORing its halves. For example,
                    // 0x0000000100000002 becomes 0x0000000100000003, which is cast to 3.
                    long hash = impl.getCompositeKeyHashCode();
                    int hashInt = (int) (hash ^ hash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the row node: it is created on first composition and reused
                    // afterwards. endNode below closes it after the header content and the icon.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    app.common4.ComposerUtils.set(
                            rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
                    app.common4.ComposerUtils.set(
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
                    app.common4.ComposerUtils.setCompositeKeyHash(
                            impl, hashInt, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
                    app.common4.ComposerUtils.set(
                            materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), impl);
                    // Reading state's value during composition makes this row recompose when the
                    // selected item changes.
                    DropdownMenuItem value =
                            (DropdownMenuItem) state.getValue();
                    Integer integer = 56;
                    group.invoke(value, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, impl, integer);
                    // The chevron follows expandedState: ICON_EXPANDED while true and
                    // ICON_COLLAPSED while false.
                    androidx.compose.ui.graphics.painter.Painter painter =
                            androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                                    (((Boolean) expandedState.getValue())
                                                    .booleanValue()
                                            ? DrawableResources.ICON_EXPANDED
                                            : DrawableResources.ICON_COLLAPSED)
                                            .getResId(),
                                    impl,
                                    0);
                    // The same colors local is consumed again below to get the border colour used
                    // as the background.
                    androidx.compose.runtime.ProvidableCompositionLocal accountTheme = AccountTheme.localColors;
                    long iconColor =
                            ((ColorTheme) impl.consume(accountTheme))
                                    .getIconColors()
                                    .getDefault();
                    // The icon has no content description, is sized 24 with extra padding of 4,
                    // and is tinted with the theme's default icon colour.
                    IconCalls.Icon(
                            painter,
                            null,
                            layout.PaddingKt.padding(
                                    layout.SizeKt.size(companion, 24),
                                    4,
                                    0.0F,
                                    0.0F,
                                    0.0F,
                                    14),
                            iconColor,
                            impl,
                            440,
                            0);
                    // Closes the row node, so the u2.q_2.a call below emits a sibling of the row
                    // rather than a child.
                    impl.endNode();
                    boolean booleanValue =
                            (Boolean) expandedState.getValue();
                    // The click action is created once and kept in the slot table. Later
                    // recompositions reuse the StateSetterAction bound to the expandedState seen
                    // on first composition.
                    Object onClick = impl.rememberedValue();
                    // Composer.Empty marks a slot that has no remembered value yet, which is the
                    // case on first composition of this position.
                    if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick =
                                new StateSetterAction(
                                        expandedState,
                                        19);
                        impl.updateRememberedValue(onClick);
                    }
                    // The menu width is the stored size's width (upper 32 bits), converted to dp.
                    u2.q_2.a(
                            booleanValue,
                            (kotlin.jvm.functions.Function0) onClick,
                            layout.SizeKt.width(
                                    foundation.BorderKt.background(
                                            companion,
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(accountTheme))
                                                    .getBorders()
                                                    .getDefault(),
                                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                    ((androidx.compose.ui.unit.Density)
                                                    impl
                                                            .consume(
                                                                    androidx.compose
                                                                            .ui
                                                                            .platform
                                                                            .z1_2
                                                                            .h))
                                            .O(
                                                    Float.intBitsToFloat(
                                                            (int) (((t3.e_2) priceState.getValue()).a >> 32)))),
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    0.0F,
                                    0.0F,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                                            impl,
                                            256204006, true,
                                            new ScreenComposableLambda(
                                                    products, state, callback, expandedState, 25)),
                                    impl,
                                    48,
                                    2040);
                } else {
                    // Skips the row, the icon and the u2.q_2.a call together, keeping what the
                    // previous composition produced.
                    impl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
