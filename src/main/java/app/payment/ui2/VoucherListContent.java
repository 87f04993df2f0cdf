/*
 * Renders a voucher list in Jetpack Compose, or hands the list and its listener to one of several
 * list composables, depending on kind. Kind 0, set by the two-argument constructor, builds a
 * Column with one Row per QuickOrderVoucher. Each Row holds a weighted text column with the code
 * and optional expiration, an optional discount price, and a clickable action image. Each image's
 * click handler is an ActionDispatcher built from that voucher and the listener, remembered per
 * row. Kinds 1 to 5 and any other value only delegate, and every branch ends by returning Unit.
 */
package app.payment.ui2;

import app.box2box.ui.Box2BoxScreenKt;
import app.catalog.ui.CategoryScreenKt;
import complaint.ui.ComplaintComponents;
import app.conversations.ui.ConversationsScreens;
import app.order.ui2.OrderComposablesKt;
import app.resources2.DrawableResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderVoucher;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import java.util.List;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;

import app.cart.collect.TextCalls;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Implements the raw Function2 so an instance can be used as a composable lambda taking (Composer,
 * Int).
 */
public final class VoucherListContent implements kotlin.jvm.functions.Function2 {
    // Selects which content this lambda renders.
    public final int kind;
    /**
     * Treated as a List of QuickOrderVoucher in kind 0, where each element is cast in the for
     * loop. The other branches pass it on as it is.
     */
    public final List vouchers;
    /**
     * In kind 0 it goes into each row's ActionDispatcher. The delegating branches forward it
     * unchanged.
     */
    public final kotlin.jvm.functions.Function1 listener;

    /**
     * Sets kind to 0, the only branch that lays the vouchers out in this class.
     */
    public VoucherListContent(List vouchers, kotlin.jvm.functions.Function1 listener) {
        kind = 0;
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Shared by the outer Column and each row's text column, so both align their
                    // children to the start edge.
                    androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // Skipping is allowed only when the lowest two bits of changed equal 2; for
                    // example, changed = 6 may skip and changed = 7 may not.
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composerImpl, 0);
                        long key = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its two halves,
                        // e.g. key 0x0000000100000002 gives 3.
                        int keyHash = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the outer Column node. The endNode after the loop's replace group
                        // closes it, so every Row is emitted as its child.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // One replace group wraps the whole loop, so the row count can change
                        // between passes within it. An empty list leaves the Column with no
                        // children.
                        composerImpl.startReplaceGroup(1585516571);
                        // Each voucher emits its own Row node. The rows stack in list order with
                        // no gap, since the Column uses top arrangement.
                        for (QuickOrderVoucher voucher : (List<QuickOrderVoucher>) this.vouchers) {
                            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            float spacing = 12;
                            // Spacing 12 is passed as the first padding value and 0 for the other
                            // three, so each row is inset by 12 on that one side only.
                            androidx.compose.ui.Modifier rowModifier = layout.PaddingKt.padding(modifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                            // Start arrangement packs the children from the start. The text column
                            // is weighted, so it still takes all leftover width and the discount
                            // and image end up at the row's end.
                            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                            long rowKey = composerImpl.getCompositeKeyHashCode();
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            // Opens the Row node, which is closed by the endNode after the image.
                            // The text column, discount and image become its children.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // The setters are held in locals because the nested text column node
                            // below reuses them, along with rowNodeFactory.
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            app.common4.ComposerUtils.set(rowLocals, setLocals, composerImpl);
                            Integer boxedKeyHash = rowKeyHash;
                            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, boxedKeyHash, setKeyHash);
                            kotlin.jvm.functions.Function1 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            app.common4.ComposerUtils.reconcile(setDensity, composerImpl);
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            app.common4.ComposerUtils.set(materializedRow, setModifier, composerImpl);
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 with fill true gives the text column all width not taken
                            // by the discount and the 44-wide image.
                            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                            float textPadding = 8;
                            // The values 0.0F and 8 go through paddingSymmetric on top of the
                            // weight, so the padding sits inside the width the weight assigns.
                            androidx.compose.ui.Modifier textColumnModifier = layout.PaddingKt.paddingSymmetric(weight, 0.0F, textPadding, 1);
                            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composerImpl, 0);
                            long textColumnKey = composerImpl.getCompositeKeyHashCode();
                            int textColumnKeyHash = (int) (textColumnKey ^ textColumnKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedTextColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
                            // Opens a second node nested inside the still-open Row, so the code
                            // and expiration texts become children of this text column and not of
                            // the Row.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.common4.ComposerUtils.set(textColumnPolicy, setMeasurePolicy, composerImpl);
                            app.common4.ComposerUtils.set(textColumnLocals, setLocals, composerImpl);
                            // Writes the key hash through a helper that takes both the key-hash
                            // setter and the assertion setter, in place of the separate
                            // setCompositeKeyHash and reconcile calls used for the Row.
                            foundation.NodeHashUpdater.updateCompositeKeyHash(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, setDensity);
                            app.common4.ComposerUtils.set(materializedTextColumn, setModifier, composerImpl);
                            String code = voucher.getCode();
                            ProvidableCompositionLocal typographyLocal = ThemeTypographyKey.localTypography;
                            androidx.compose.ui.text.TextStyle body1Medium = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Medium();
                            ProvidableCompositionLocal colorsLocal = AccountTheme.localColors;
                            // The voucher code always appears, in body1Medium with the theme's
                            // primary text color.
                            TextCalls.Text(code, null, ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getPrimary(), null, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Medium, composerImpl, 0, 0,
                                    131066);
                            String expirationText = voucher.getExpirationText();
                            // The two branches use different group keys, so the slot table tells a
                            // voucher with expiration text apart from one without.
                            if (expirationText == null) {
                                composerImpl.startReplaceGroup(1387381912);
                            } else {
                                composerImpl.startReplaceGroup(1387381913);
                                androidx.compose.ui.text.TextStyle body2Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody2Regular();
                                TextCalls.Text(expirationText, null,
                                        ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getSecondary(), null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Regular, composerImpl, 0, 0,
                                        131066);
                            }
                            composerImpl.endReplaceGroup();
                            // Closes the text column. The discount and image that follow are
                            // children of the Row again.
                            composerImpl.endNode();
                            String discountPriceFormatted = voucher.getDiscountPriceFormatted();
                            // When the voucher has no formatted discount, the Row holds just the
                            // text column and the image.
                            if (discountPriceFormatted == null) {
                                composerImpl.startReplaceGroup(-1364475408);
                            } else {
                                composerImpl.startReplaceGroup(-1364475407);
                                androidx.compose.ui.Modifier discountModifier = layout.PaddingKt.paddingSymmetric(modifier, 0.0F, textPadding, 1);
                                androidx.compose.ui.text.TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                                // The discount uses the theme's highlight secondary color and
                                // body1Regular, with the same 0.0F and 8 symmetric padding as the
                                // text column.
                                TextCalls.Text(discountPriceFormatted, discountModifier,
                                        ((ColorTheme) composerImpl.consume(colorsLocal)).getHighlight().getSecondary(), null, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 48,
                                        0, 131064);
                            }
                            composerImpl.endReplaceGroup();
                            // The 44 square keeps its size in the Row, while padding 12 leaves 44
                            // - 2 × 12 = 20 on each side for the image. Because clickable is
                            // chained after the padding, the clickable area is that inner 20 too.
                            androidx.compose.ui.Modifier iconModifier = layout.PaddingKt.padding(SizeKt.size(modifier, 44), spacing);
                            kotlin.jvm.functions.Function1 onAction = this.listener;
                            // The non-short-circuit | runs both changed calls on every pass, so
                            // each keeps its own slot. With ||, a true first result would skip the
                            // voucher check and shift the slots that follow.
                            boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(voucher);
                            Object onClick = composerImpl.rememberedValue();
                            // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot, so a handler is created on first
                            // composition as well.
                            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // The dispatcher is built from this voucher and the current
                                // listener, with 3 as its first argument. It is rebuilt whenever
                                // either of them changes.
                                onClick = new ActionDispatcher(3, voucher, onAction);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            androidx.compose.ui.Modifier clickableModifier = foundation.BorderKt.clickable(iconModifier, (kotlin.jvm.functions.Function0) onClick, null, false, 15);
                            // The image comes from the VOUCHER_ACTION drawable and is tinted with
                            // the theme's getGray5_0d7_KjU color through FoundationCalls.tint.
                            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.VOUCHER_ACTION.getResId(), composerImpl, 0);
                            long gray5_0d7_KjU = ((ColorTheme) composerImpl.consume(colorsLocal)).getGray5_0d7_KjU();
                            androidx.compose.foundation.ImageKt.Image(painter, null, clickableModifier, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(gray5_0d7_KjU, 5), composerImpl, 56, 56);
                            // Closes this voucher's Row before the loop moves on to the next
                            // voucher.
                            composerImpl.endNode();
                        }
                        // Closes the loop's replace group and then the outer Column, in the
                        // reverse of the order they were opened.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // Delegating branches do no skip check of their own. The changed value handed
                    // on comes from updateChangedFlags(1).
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ComplaintComponents.ItemList(this.vouchers, this.listener, composer, flags);
                    // break leads to the shared return of Unit after the switch, whereas kind 0
                    // returns inside its case.
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Same delegation pattern, with CategoryScreenKt.VoucherList as the target.
                    CategoryScreenKt.VoucherList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ConversationsScreens.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Same delegation pattern, with Box2BoxScreenKt.ItemList as the target; kind 5
                    // below uses OptionList from the same class.
                    Box2BoxScreenKt.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Box2BoxScreenKt.OptionList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Any kind other than 0 to 5 reaches this call, so a kind of 6 or -1 renders
                    // OrderComposablesKt.ItemList.
                    OrderComposablesKt.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flags argument is ignored and kind is stored as given. Values outside 0 to 5 end up in
     * the default branch.
     */
    public VoucherListContent(List vouchers, kotlin.jvm.functions.Function1 listener, int flags, int kind) {
        this.kind = kind;
        this.vouchers = vouchers;
        this.listener = listener;
    }
}
