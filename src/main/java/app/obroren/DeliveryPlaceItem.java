/*
 * Composes one delivery-place row, or re-enters a composable that draws it, depending on kind. For
 * kind 0, invoke checks the changed flags, then builds an outer Row holding the place image and an
 * inner Row. The inner Row holds a weighted Column of name, address and availability texts,
 * followed by a clickable favorite icon. The favorite vector is built on first use and cached in a
 * static field: filled when the place is selected, outlined otherwise. For kind 1, invoke hands
 * place and onFavoriteClick to GalsaLixComposablesKt.placeItem. It implements Function2, so it is
 * called with a Composer and an Integer of changed flags.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace;

import app.util.p8_2;
import app.util.q8_2;

import app.theme.color.ColorTheme;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.style.AccountTheme;

import app.cart.collect.TextCalls;

import app.ui2.ImageComposablesKt;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Every field is final and set only by one of the two constructors, so an instance always renders
 * the same place with the same callback.
 */
public final class DeliveryPlaceItem implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0 composes the row inline, and any other value delegates to
     * placeItem. The constructors only ever assign 0 or 1.
     */
    public final int kind;
    public final DeliveryPlace place;
    /**
     * Used for the favorite icon's click in kind 0 and passed on to placeItem in kind 1.
     */
    public final kotlin.jvm.functions.Function0 onFavoriteClick;

    /**
     * Sets kind 0, the inline rendering.
     */
    public DeliveryPlaceItem(DeliveryPlace place, kotlin.jvm.functions.Function0 onFavoriteClick) {
        kind = 0;
        this.place = place;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onFavoriteClick = this.onFavoriteClick;
        DeliveryPlace place = this.place;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Compose packs parameter state into changed. Low bits equal to 2 mean nothing
                    // changed, so for changed = 2 shouldCompose is false and the composer may
                    // skip, while 0 or 3 both give true.
                    boolean shouldCompose = (changed & 3) != 2;
                    // Bit 1 forces execution even when the composer could skip; for changed = 3,
                    // forceCompose is 1.
                    int forceCompose = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceCompose)) {
                        // The same 12 units serve as the outer padding and as the gap in both
                        // rows.
                        float spacing = 12;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(spacing);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = layout.PaddingKt.padding(modifier, spacing);
                        // Outer Row spaces children by 12 and aligns them to the top, so the
                        // 20-unit image stays at the top edge when the text column is taller.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
                        // Example of the fold below: a hash of 0x0000000100000002 XORed with its
                        // upper half 1 gives 0x0000000100000003, and the int cast keeps 3.
                        long rowHash = composerImpl.getCompositeKeyHashCode();
                        // Fold the 64-bit compound key hash into an int
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        // The padded modifier is resolved against this composer before it is
                        // stored on the node.
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node setup order: start a reusable node, then create it when inserting
                        // for the first time or reuse the existing one. Next set the measure
                        // policy, locals, key hash and modifier on it, and only then compose
                        // children. Each such node is closed by a matching endNode further down.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(rowLocals, setLocals, composerImpl);
                        Integer rowKey = rowKeyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, rowKey, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(applyKeyHash, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(rowModifier, setModifier, composerImpl);
                        // Place image, 20 by 20 units, drawn as the first child of the outer Row.
                        androidx.compose.foundation.ImageKt.Image(ImageComposablesKt.asPainter(place.getImage(), null, null, composerImpl, 0, 62), null, SizeKt.size(modifier, 20), null, null, 0.0F, null, composerImpl, 440, 120);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Inner Row is centered vertically, so the favorite icon lines up with the
                        // middle of the text column beside it.
                        MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), verticalAlignment, composerImpl, 54);
                        long innerRowHash = composerImpl.getCompositeKeyHashCode();
                        int innerRowKeyHash = (int) (innerRowHash ^ innerRowHash >>> 32);
                        CompositionLocalMap innerRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(innerRowPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(innerRowLocals, setLocals, composerImpl);
                        // Repeats the key-hash step for the inner Row, reusing the setter
                        // functions fetched for the outer Row.
                        foundation.NodeHashUpdater.updateCompositeKeyHash(innerRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        app.common4.ComposerUtils.set(innerRowModifier, setModifier, composerImpl);
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set makes the column take all width the inner Row has
                        // left after the icon, which pushes the icon to the end.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        // Column stacks name, address and availability from the top, aligned to
                        // the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long columnHash = composerImpl.getCompositeKeyHashCode();
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        app.common4.ComposerUtils.set(columnModifier, setModifier, composerImpl);
                        // The name is always shown; the address and availability lines appear only
                        // when non-null.
                        CommonComponentsKt.showTitle(null, place.getName(), composerImpl, 0, 2);
                        String addressText = place.getAddressText();
                        // Both branches open a replace group with its own key, and the shared
                        // endReplaceGroup below closes either one. This lets the composer tell an
                        // absent address from a present one across recompositions.
                        if (addressText == null) {
                            composerImpl.startReplaceGroup(-2098875410);
                        } else {
                            composerImpl.startReplaceGroup(-2098875409);
                            CommonComponentsKt.showText(addressText, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        // Same group pattern for availability, which is drawn at 12 sp in the
                        // theme's green.
                        String availabilityInfo = place.getAvailabilityInfo();
                        if (availabilityInfo == null) {
                            composerImpl.startReplaceGroup(-2098783712);
                        } else {
                            composerImpl.startReplaceGroup(-2098783711);
                            TextCalls.Text(availabilityInfo, null,
                                    ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getGreen500_0d7_KjU(), null,
                                    androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 24576, 0, 262122);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the text column; the two endNode calls at the end close the inner
                        // Row and then the outer Row.
                        composerImpl.endNode();
                        androidx.compose.ui.graphics.vector.ImageVector favoriteIcon;
                        // Icon vectors are built once and cached
                        if (place.isSelected()) {
                            // q8_2.a holds the filled icon once it is built; the null check builds
                            // it only when no selected row has done so before.
                            favoriteIcon = q8_2.a;
                            if (favoriteIcon == null) {
                                // Builds the vector named Filled.Favorite from the path commands
                                // below and stores the result in q8_2.a.
                                a4.f_2 iconBuilder = new a4.f_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int defaultFillType = a4.k0_2.a;
                                u3.v0_2 fill = new u3.v0_2(graphics.ColorValue.BLACK);
                                a4.h_2 path = new a4.h_2(0);
                                path.h(12.0F, 21.35F);
                                path.g(-1.45F, -1.32F);
                                path.b(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                                path.b(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                                path.c(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                                path.b(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                                path.b(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                                path.c(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                                path.f(12.0F, 21.35F);
                                path.a();
                                a4.f_2.a(iconBuilder, path.a, fill);
                                favoriteIcon = iconBuilder.b();
                                q8_2.a = favoriteIcon;
                            }
                        } else {
                            // Unselected rows use the outlined Filled.FavoriteBorder vector,
                            // cached separately in p8_2.a, so the two cached icons never overwrite
                            // each other.
                            favoriteIcon = p8_2.a;
                            if (favoriteIcon == null) {
                                a4.f_2 iconBuilder = new a4.f_2("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                int defaultFillType = a4.k0_2.a;
                                u3.v0_2 fill = new u3.v0_2(graphics.ColorValue.BLACK);
                                a4.h_2 path = l1.q_2.l(16.5F, 3.0F);
                                path.c(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                                path.b(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                                path.b(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                                path.c(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                                path.f(12.0F, 21.35F);
                                path.g(1.45F, -1.32F);
                                path.b(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                                path.b(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                                path.a();
                                path.h(12.1F, 18.55F);
                                path.g(-0.1F, 0.1F);
                                path.g(-0.1F, -0.1F);
                                path.b(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                                path.b(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                                path.c(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                                path.e(1.87F);
                                path.b(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                                path.c(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                                path.c(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                                path.a();
                                a4.f_2.a(iconBuilder, path.a, fill);
                                favoriteIcon = iconBuilder.b();
                                p8_2.a = favoriteIcon;
                            }
                        }
                        // Remember the click handler until onFavoriteClick changes
                        boolean clickChanged = composerImpl.changed(onFavoriteClick);
                        // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot, which happens on the first composition.
                        Object clickHandler = composerImpl.rememberedValue();
                        if (clickChanged || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ActionLambda with selector 0 wraps onFavoriteClick. Storing it keeps
                            // the same handler instance across recompositions until the callback
                            // itself changes.
                            clickHandler = new ActionLambda(0, onFavoriteClick);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // Padding is applied after clickable, so the click area includes the extra
                        // 4 units around the drawn icon.
                        androidx.compose.ui.Modifier iconModifier = layout.PaddingKt.padding(foundation.BorderKt.clickable(modifier, (kotlin.jvm.functions.Function0) clickHandler, null, false, 15), 4);
                        long iconColor;
                        // Selected places get a red tint, others gray5. Each branch opens its own
                        // replace group because both read the colors composition local.
                        if (place.isSelected()) {
                            composerImpl.startReplaceGroup(2145259266);
                            iconColor = ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getRed500_0d7_KjU();
                        } else {
                            composerImpl.startReplaceGroup(2145260289);
                            iconColor = ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getGray5_0d7_KjU();
                        }
                        composerImpl.endReplaceGroup();
                        // Draws the cached favorite vector with the chosen tint and no content
                        // description.
                        androidx.compose.foundation.ImageKt.Image(favoriteIcon, null, iconModifier, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(iconColor, 5), composerImpl, 48, 56);
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // On a skip, the composer must still move past this group's slots so that
                        // later groups line up.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 calls placeItem with the same place and callback. It ignores changedArg and
            // passes updateChangedFlags(1), whose low bit is the force bit read above as changed &
            // 1.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    GalsaLixComposablesKt.placeItem(place, onFavoriteClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The int argument is never read; it only selects this constructor, which sets kind 1.
     */
    public DeliveryPlaceItem(DeliveryPlace place, kotlin.jvm.functions.Function0 onFavoriteClick, int overload) {
        kind = 1;
        this.place = place;
        this.onFavoriteClick = onFavoriteClick;
    }
}
