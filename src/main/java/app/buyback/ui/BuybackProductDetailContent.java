/*
 * Draws one product row of a buyback detail: a horizontal row holding the product image and a
 * column with the product name and, when present, the serial number. Variant 0 builds the row by
 * hand through the Composer node API, measuring with a row policy spaced 12 apart and centered
 * vertically, then emits a nested column spaced 4 apart. The row is clickable only when the
 * product carries a detail action, which is forwarded to onAction. Variant 1 restarts
 * ProductDetail with force-recompose flags.
 */
package app.buyback.ui;

import app.actions.AppActionClick;
import app.order.ui2.OrderComposablesKt2;
import app.order.ui2.OrderProductItemData;
import app.resources.BuybackStrings;
import resources.StringResources;
import app.theme.color.ColorTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailProduct;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.cart.collect.TextCalls;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class BuybackProductDetailContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final BuybackDetailProduct product;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Variant-0 constructor, used for the inline row body.
     */
    public BuybackProductDetailContent(BuybackDetailProduct product, kotlin.jvm.functions.Function1 onAction) {
        variant = 0;
        this.product = product;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(12);
                        // This outer replace group wraps only the modifier setup. It is closed
                        // right after the inner group, before any node is emitted.
                        composerImpl.startReplaceGroup(1788673270);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier rowModifier = layout.PaddingKt.padding(modifierCompanion, 16);
                        BuybackDetailProduct product = this.product;
                        AppAction productDetailAction = product.getProductDetailAction();
                        // Without a detail action, the row gets no click handling and keeps its
                        // plain 16 padding.
                        if (productDetailAction == null) {
                            composerImpl.startReplaceGroup(1598439632);
                        } else {
                            composerImpl.startReplaceGroup(1598439633);
                            kotlin.jvm.functions.Function1 onAction = this.onAction;
                            // Both inputs are checked with a non-short-circuit OR so that both
                            // changed calls always run. The remembered click is rebuilt when
                            // either the callback or the action differs, or on first composition.
                            boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(productDetailAction);
                            Object onClick = composerImpl.rememberedValue();
                            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClick = new AppActionClick(9, productDetailAction, onAction);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            // The clickable modifier built here replaces rowModifier, so the row
                            // uses it below.
                            rowModifier = foundation.BorderKt.clickable(rowModifier, (kotlin.jvm.functions.Function0) onClick, null, false, 15);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                        // The row policy is computed before the node exists because it is written
                        // into the node as soon as the node is created or reused.
                        MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54);
                        long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its high and low
                        // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int rowCompoundKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node emission follows this order. First the reusable node is started,
                        // then created when inserting for the first time or reused otherwise. Next
                        // come the measure policy, composition locals, key hash and modifier, and
                        // the node is closed later with endNode.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.common4.ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(rowLocalMap, setLocalMap, composerImpl);
                        Integer rowKey = rowCompoundKey;
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, rowKey, setCompositeKey);
                        kotlin.jvm.functions.Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(applyNode, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(rowMaterialized, setModifier, composerImpl);
                        // The image is the first child of the row, at scale 1.0, ahead of the text
                        // column.
                        OrderComposablesKt2.ProductImage(new OrderProductItemData(product.getImgUrl(), 1.0F), composerImpl, 0);
                        // The column is emitted while the row node is still open, so it becomes
                        // the row's second child.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(4), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
                        long columnKeyHash = composerImpl.getCompositeKeyHashCode();
                        int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The column uses the bare Modifier, so it has no padding or click
                        // handling of its own.
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            // The row's node factory is reused here, since both nodes come from
                            // the same ComposeUiNode constructor.
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(columnLocalMap, setLocalMap, composerImpl);
                        // Handles the column's key hash in one call, receiving the same key setter
                        // and deactivated-node hook that the row applied in two separate calls.
                        foundation.NodeHashUpdater.updateCompositeKeyHash(columnCompoundKey, composerImpl, setCompositeKey, composerImpl, applyNode);
                        app.common4.ComposerUtils.set(columnMaterialized, setModifier, composerImpl);
                        String name = product.getName();
                        ProvidableCompositionLocal colorsLocal = ColorTheme.localColors;
                        // Theme colors and typography are read from composition locals, so the
                        // name uses the primary text color and the headline typography of the
                        // current theme.
                        long nameColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getText().primary();
                        ProvidableCompositionLocal typographyLocal = ThemeTypographyKey.localTypography;
                        TextCalls.Text(name, null, nameColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getHeadline4Medium(), composerImpl, 0, 0, 131066);
                        String serialNumber = product.getSerialNumber();
                        // The serial line is drawn only when a serial number exists. It joins the
                        // localized label, a colon and the number, so a label L and serial SN123
                        // give "L: SN123".
                        if (serialNumber == null) {
                            composerImpl.startReplaceGroup(-930418015);
                        } else {
                            composerImpl.startReplaceGroup(-930418014);
                            TextCalls.Text(("" + StringResources.stringResource(BuybackStrings.serialNumberLabel, composerImpl) + ": " + serialNumber), null,
                                    ((ColorTheme) composerImpl.consume(colorsLocal)).getText().secondary(), null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody2Regular(), composerImpl, 0, 0,
                                    131066);
                        }
                        composerImpl.endReplaceGroup();
                        // The first endNode closes the column and the second closes the row.
                        // Dropping either one leaves the node tree unbalanced.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Force bit 1 makes ProductDetail recompose. The changed argument is only
                    // unboxed.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    BuybackDetailComposables.ProductDetail(product, this.onAction, composer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant-1 constructor. The marker is not stored.
     */
    public BuybackProductDetailContent(BuybackDetailProduct product, kotlin.jvm.functions.Function1 onAction, int marker) {
        variant = 1;
        this.product = product;
        this.onAction = onAction;
    }
}
