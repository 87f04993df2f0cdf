/*
 * Renders a product card from PrideRexProductInfo and forwards an action callback to the price
 * list. The inline variant emits one layout node that is full width, padded by 16 and centers its
 * children. It then fills the node top to bottom with image, name, comparison badge, prices, an
 * optional extra price, divider, spacer and buy actions, each optional part guarded by its own
 * replaceable group.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexProductInfo;

import app.ui2.ImageComposablesKt;

import layout.PaddingKt;
import layout.SizeKt;

import app.cart.collect.TextCalls;


import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.theme.style.AccountTheme;
import app.theme.color.ColorTheme;
import style.TextAlignment;
import app.richtext.TextFormat;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.common.util.ErrorHandler;
import util.HashCombiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument composable lambda taking (Composer, changed flags). Variant 0 draws the product
 * card inline, variant 1 re-invokes PrideRexProduct, and any other value re-invokes
 * PrideRexPrices.
 */
public final class PrideRexContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final PrideRexProductInfo productInfo;
    /**
     * Passed on to PrideRexPrices in variant 0 and to the delegated composable in the other
     * variants; this class never calls it itself.
     */
    public final Function1 onAction;

    /**
     * Fixes variant 0, the inline card.
     */
    public PrideRexContent(PrideRexProductInfo prideRexProductInfo, Function1 function1) {
        this.variant = 0;
        this.productInfo = prideRexProductInfo;
        this.onAction = function1;
    }

    /**
     * The variant comes from the last parameter.
     */
    public PrideRexContent(PrideRexProductInfo prideRexProductInfo, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.productInfo = prideRexProductInfo;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // With intValue 2 the mask reports no change and flags 0; with 3 it reports a
                    // change and flags 1. shouldExecute decides from these two values.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                        // The same 16 is used as the outer padding, the name padding, the gap
                        // passed to HashCombiner and the spacer height, so changing it changes all
                        // four.
                        float spacing = 16;
                        Modifier padded = PaddingKt.padding(fullWidth, spacing);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        // Children stack from the top and center horizontally; the policy is built
                        // before the node and set on it right after emission.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 48);
                        long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int, because shift binds tighter than
                        // XOR: a hash of 0x0000000100000002 has high word 1 and low word 2, and
                        // yields 3.
                        int hashCode = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                        CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ErrorHandler.withErrorHandling(padded, composerImpl);
                        Function0 applierNode = ComposeUiNode.Companion.getConstructor();
                        // Emit the layout node and apply its properties.
                        composerImpl.startReusableNode();
                        // While inserting, a fresh node is created from the ComposeUiNode
                        // constructor; otherwise the existing node is reused and only the
                        // properties set below are reapplied.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are all set on
                        // the node before any child is emitted.
                        ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        PrideRexProductInfo prideRexProductInfo = this.productInfo;
                        // The product image is loaded from its URL and drawn with size 80.
                        androidx.compose.foundation.ImageKt.Image(ImageComposablesKt.rememberImagePainter(prideRexProductInfo.getProductImageUrl(), null, null, composerImpl, 0, 62), null, SizeKt.size(companion, 80), null,
                                null, 0.0f, null, composerImpl, 440, 120);
                        String name = prideRexProductInfo.getProductDetailAction().getName();
                        // A null name leaves an empty group under its own key; a present name is
                        // drawn padded by 16 in the theme's brand primary color.
                        if (name == null) {
                            composerImpl.startReplaceableGroup(1856366552);
                        } else {
                            composerImpl.startReplaceableGroup(1856366553);
                            TextCalls.Text(name, PaddingKt.padding(companion, spacing), ((ColorTheme) composerImpl.consume(AccountTheme.INSTANCE)).getBrandPrimary_0d7_KjU(), null,
                                    0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0,
                                    261112);
                        }
                        composerImpl.endReplaceableGroup(false);
                        TextFormat comparisonText = prideRexProductInfo.getComparisonText();
                        // The badge appears only when comparison text exists, and combines that
                        // text with the product state.
                        if (comparisonText == null) {
                            composerImpl.startReplaceableGroup(1856650853);
                        } else {
                            composerImpl.startReplaceableGroup(1856650854);
                            PrideRexKt.PrideRexStateBadge(prideRexProductInfo.getState(), comparisonText, composerImpl, 0);
                        }
                        composerImpl.endReplaceableGroup(false);
                        // Prices always render, whatever the optional parts above produced, and
                        // they receive onAction.
                        PrideRexKt.PrideRexPrices(prideRexProductInfo, this.onAction, composerImpl, 0);
                        String alzaPriceTitle = prideRexProductInfo.getAlzaPriceTitle();
                        // Without a title this group opens and closes at once; with a title, the
                        // extra price is drawn from getAlzaPrice.
                        if (alzaPriceTitle == null) {
                            composerImpl.startReplaceableGroup(1856829351);
                            composerImpl.endReplaceableGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(1856829352);
                            PrideRexKt.PrideRexPrice(alzaPriceTitle, prideRexProductInfo.getAlzaPrice(), null, composerImpl, 0);
                            HashCombiner.combine(companion, spacing, composerImpl, false);
                        }
                        // A full-width divider and a 16 spacer separate the prices from the buy
                        // actions, which take the last update and the buy action.
                        material.DividerKt.HorizontalDivider(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0L, composerImpl, 6, 14);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(companion, spacing), composerImpl, 0);
                        PrideRexKt.PrideRexBuyActions(prideRexProductInfo.getLastUpdate(), prideRexProductInfo.getBuyAction(), composerImpl, 0);
                        composerImpl.endReplaceableGroup(true);
                    } else {
                        // When shouldExecute declines, skipToGroupEnd keeps the slot table aligned
                        // as if the card had been emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // The second invoke argument is not read here; updateChangedFlags(1) supplies
                    // the changed mask, and the switch exits to the shared return of Unit.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrideRexKt.PrideRexProduct(this.productInfo, this.onAction, composer, changedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrideRexKt.PrideRexPrices(this.productInfo, this.onAction, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
