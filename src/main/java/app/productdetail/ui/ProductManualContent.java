/*
 * Composes one horizontal row for a product manual: an icon tinted from the theme, the manual's
 * name filling the remaining width, and a second tinted icon. invoke receives the Composer and
 * changed flags and decides whether the row must be composed or can be skipped. It then emits a
 * layout node by hand: it starts a reusable node, creates or reuses it, pushes the row measure
 * policy, composition locals, key hash and modifier into it, composes the three children, and
 * closes it with endNode.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductManual;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import util.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cart.collect.TextCalls;
import app.cart.collect.IconCalls;

public final class ProductManualContent implements Function2 {
    public final ProductManual manual;

    public ProductManualContent(ProductManual productManual) {
        this.manual = productManual;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the flags equal 2 when the caller reports no change, so 2 gives
        // false and 3 gives true; shouldExecute then decides whether to run the body or skip it.
        boolean shouldRun = (intValue & 3) != 2;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
            // Row: manual icon, manual name, close icon
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(spacing);
            androidx.compose.ui.Modifier modifier = layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, spacing, 8);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half into its low half, so
            // 0x100000002 becomes 1 ^ 2 = 3.
            int cacheHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the node does not exist yet and is created; on recomposition
            // the existing node is reused, and in both cases it must be closed by the endNode call
            // below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            app.common4.ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, cacheHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            app.common4.ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
            androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.manual();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = AccountTheme.LocalColors;
            // The tint is read from the theme colors provided through the composition, so both
            // icons follow the active theme.
            long tint = ((ColorTheme) composerImpl.consume(localColors)).icons().tint();
            androidx.compose.foundation.ImageKt.Image(icon, null, null, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(tint, 5), composerImpl, 48, 60);
            String name = this.manual.getName();
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With a weight of 1 and fill set to true, the name takes all of the row width left
            // after the two icons and the 12 spacing gaps.
            TextCalls.Text(name, new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 262140);
            IconCalls.Icon(m0.c_2.a(), null, null, ((ColorTheme) composerImpl.consume(localColors)).icons().tint(), composerImpl, 48, 4);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
