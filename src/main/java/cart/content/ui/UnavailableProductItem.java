/*
 * Compose content lambda for a product that cannot be bought. Variant 0 emits a row by hand: a
 * half-transparent product image beside a column with the product action's name and the reason,
 * each styled from theme locals. Any other variant delegates to
 * UnavailableProductsUi.UnavailableProductCard with the same product. The row and the column each
 * go through the same node sequence: start the node, set the measure policy, composition locals,
 * key hash and modifier, emit the children, then call endNode.
 */
package cart.content.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.ui2.ImageComposablesKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;

import app.cart.collect.TextCalls;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class UnavailableProductItem implements kotlin.jvm.functions.Function2 {
    /**
     * 0 draws the row inline; any other value delegates to the card.
     */
    public final int variant;
    public final QuariFenProduct product;

    public UnavailableProductItem(QuariFenProduct quariFenProduct, int i) {
        // The int argument is not read, so any value passed here gives variant 1.
        this.variant = 1;
        this.product = quariFenProduct;
    }

    public UnavailableProductItem(QuariFenProduct quariFenProduct) {
        this.variant = 0;
        this.product = quariFenProduct;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose passes change bits in obj2, and a low pair equal to 2 marks the call
                    // as skippable: 2 gives false, while 0 or 1 give true. shouldExecute combines
                    // this with the force bit to choose between running the body and skipping it.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changed = intValue & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changed)) {
                        // Row: product image next to a column with the name and the reason
                        androidx.compose.ui.Alignment.Vertical alignmentKey = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Children sit 12 apart and are centred vertically in a full-width row
                        // padded by 24.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(12);
                        androidx.compose.ui.Modifier.Companion modifierFactory = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier rowModifier = layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierFactory, 1.0F), 24);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignmentKey, composerImpl, 54);
                        long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by xoring its two halves; a hash
                        // of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition the composer is inserting, so a new layout node is
                        // created; on recomposition the existing node is reused. Each
                        // startReusableNode must be closed by an endNode further down.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each set pairs a value with a ComposeUiNode setter for the node just
                        // started.
                        app.common4.ComposerUtils.set(measurePolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(compositionLocalMap, setCompositionLocalMap, composerImpl);
                        Integer rowKeyValue = rowKey;
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, rowKeyValue, setCompositeKey);
                        kotlin.jvm.functions.Function1 nodeInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(nodeInit, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(materializedRowModifier, setModifier, composerImpl);
                        QuariFenProduct quariFenProduct = this.product;
                        // The image comes from the product's image URL, has no content description
                        // and is drawn 60 square at half opacity.
                        androidx.compose.foundation.ImageKt.Image(ImageComposablesKt.asPainter$default(quariFenProduct.getImageUrl(), null, null, composerImpl, 0, 62), null, androidx.compose.ui.draw.AlphaKt.alpha(SizeKt.size(modifierFactory, 60), 0.5F), null, null, 0.0F, null, composerImpl, 440, 120);
                        // The column stacks the name above the reason, top-aligned and
                        // start-aligned, and reuses the row's node constructor and setters.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long columnKeyHash = composerImpl.getCompositeKeyHashCode();
                        int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                        // The column has no modifier of its own, only the empty one.
                        androidx.compose.ui.Modifier materializedColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierFactory);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(compositionLocalMap2, setCompositionLocalMap, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(columnKey, composerImpl, setCompositeKey, composerImpl, nodeInit);
                        app.common4.ComposerUtils.set(materializedColumnModifier, setModifier, composerImpl);
                        String name = quariFenProduct.getProductAction().getName();
                        // A null name becomes an empty string, so Text always receives a value.
                        String str = name == null ? "" : name;
                        ProvidableCompositionLocal typographyKey = ThemeTypographyKey.typography;
                        androidx.compose.ui.text.TextStyle body1Medium = ((AlzaTextTypography) composerImpl.consume(typographyKey)).getBody1Medium();
                        ProvidableCompositionLocal colorsKey = AccountTheme.colors;
                        // The name is drawn in the primary text colour with body1Medium from the
                        // theme locals.
                        TextCalls.Text(str, null, ((ColorTheme) composerImpl.consume(colorsKey)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, body1Medium, composerImpl, 0, 24960, 110586);
                        // The reason is passed without a null check and drawn in orange700 with
                        // body1Regular.
                        String reason = quariFenProduct.getReason();
                        androidx.compose.ui.text.TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyKey)).getBody1Regular();
                        TextCalls.Text(reason, null, ((ColorTheme) composerImpl.consume(colorsKey)).getOrange700_0d7_KjU(), null, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, body1Regular, composerImpl, 0, 24960, 110586);
                        // The first endNode closes the column and the second closes the row;
                        // dropping or reordering them would leave the composition unbalanced.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // When the body is skipped, the previous output stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes flags derived from 1 instead of the caller's bits, the same force bit
                    // the row variant reads.
                    int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    UnavailableProductsUi.UnavailableProductCard(this.product, composer2, changed2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
