/*
 * Supplies one composable body for two call sites, chosen by variant. Variant 0 lays out a column
 * with padding 12. The column holds a row with the formatted text, which takes the spare width,
 * and an optional clickable info icon. Below the row come a spacer of width 12 and a nested column
 * with one option card per service item. Variant 1 only forwards a review and its two callbacks to
 * ReviewCard.render. Each instance is built by one constructor and then invoked by Compose with a
 * Composer and an Integer of changed flags.
 */
package app.crosssell.ui;

import app.alza.button.CallbackInvoker;
import app.cart.collect.TextCalls;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.resource.LabelFactory;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextFormat;
import androidx.compose.ui.text.TextStyle;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui2.FormattedTextUi;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import validation.WeightValidator;
import kotlin.Unit;
import cz.pridador.base.lib.detail.review.common.model.list.data.Review;
import cz.pridador.eshop.R;
import drawing.IconPainter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorFilter;
import grouping.HashCombiner;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.node.ComposeUiNode;
import app.common.util.ErrorHandler;
import painters.PainterResources;
import reviews.ReviewCard;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import utils.QualifierFactory;
import widgets.ErrorFactory;
import widgets.IconComposables;
import app.cart.collect.FoundationCalls;

public final class ReviewContentLambda implements Function2 {
    // selects which of the two lambda bodies this instance runs
    public final int variant;
    /**
     * Holds the TextFormat for variant 0, which may be null, or the Review for variant 1; each
     * constructor pairs it with its variant, so the casts in invoke match.
     */
    public final Object $content;
    /**
     * Holds the list of ServiceItem values for variant 0, or the second click callback for variant
     * 1.
     */
    public final Object $extra;
    /**
     * In variant 0 it decides whether the info icon is composed; in variant 1 it is passed
     * straight to ReviewCard.render.
     */
    public final boolean $showIcon;
    /**
     * Variant 0 wires it to the info icon's click; variant 1 passes it as the first callback.
     */
    public final Function0 $onClick;
    /**
     * Goes to every option card in variant 0 and to ReviewCard.render in variant 1.
     */
    public final boolean $highlight;

    /**
     * Builds the variant 0 body. services must be non-null, because invoke iterates it without a
     * check, and each element must be a ServiceItem, because each one is cast.
     */
    public ReviewContentLambda(TextFormat content, boolean showIcon, Function0 onClick, ArrayList services, boolean highlight) {
        this.variant = 0;
        this.$content = content;
        this.$showIcon = showIcon;
        this.$onClick = onClick;
        this.$extra = services;
        this.$highlight = highlight;
    }

    /**
     * Builds the variant 1 body, keeping the second callback in $extra.
     */
    public ReviewContentLambda(Review review, boolean showIcon, boolean highlight, Function0 onClick, Function0 onClick2, int changed) {
        this.variant = 1;
        this.$content = review;
        this.$showIcon = showIcon;
        this.$highlight = highlight;
        this.$onClick = onClick;
        this.$extra = onClick2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                TextFormat textFormat = (TextFormat) this.$content;
                ArrayList arrayList = (ArrayList) this.$extra;
                Composer composerImpl = (Composer) composer;
                // If the low two bits of the changed mask equal 2, the parameters did not change;
                // then, unless bit 1 forces a run, shouldExecute can return false and the body
                // jumps to skipToGroupEnd, which keeps the previous UI.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Arrangement.Vertical arrangementSpec = Arrangement.INSTANCE.getTop();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementSpec, horizontalAlignment, composerImpl, 0);
                    // fold the 64-bit compound key hash into an int
                    long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
                    // For example, a hash of 0x0000000100000002 folds to 1 ^ 2 = 3, and that int
                    // is what the node stores as its key.
                    int hashCode = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = ErrorHandler.materialize(PaddingKt.padding(modifierCompanion, 12), composerImpl);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    // On first composition the composer is inserting and creates a new layout
                    // node; on recomposition it reuses the node already in this slot. The row and
                    // the inner column repeat this pattern.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These writes come after startNode and before any child is emitted, so the
                    // measure policy, locals, key hash and modifier land on this column node and
                    // not on a child.
                    ComposerUtils.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(currentCompositionLocalMap, ComposeUiNode.Companion.getSetDensity(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(materialize, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 0);
                    long compoundKeyHash2 = composerImpl.getCompositeKeyHashCode();
                    int hashCode2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ErrorHandler.materialize(modifierCompanion, composerImpl);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(currentCompositionLocalMap2, ComposeUiNode.Companion.getSetDensity(), composerImpl);
                    ErrorFactory.updateNode(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeCallbacks.Init);
                    ComposerUtils.set(materialize2, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    // A null format is replaced by an empty label resource, so formattedText
                    // always gets a value and the row still lays out.
                    if (textFormat == null) {
                        textFormat = new SingleFormattedTextResource(LabelFactory.of(""), null, 6);
                    }
                    float f = 1.0f;
                    // The weight is the constant 1, so this check never throws; with fill set to
                    // true, the text takes all the row width that the icon leaves.
                    if (f <= 0.0d) {
                        WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The style is the current local text style, recoloured to the theme's gray8
                    // and sized through QualifierFactory.toDp(12).
                    FormattedTextUi.formattedText(textFormat, new LayoutWeightElement(f, true), TextStyle.copy$default((TextStyle) composerImpl.consume(TextCalls.localTextStyle), ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getGray8_0d7_KjU(), QualifierFactory.toDp(12), null, null, 0L, 0, 0L, null, null, 16777212), 0L, 0, 0, false, null, null, null, composerImpl, 0, 1016);
                    boolean z = this.$showIcon;
                    Function0 obj3 = this.$onClick;
                    if (z) {
                        // The two branches open replaceable groups with different keys, so
                        // toggling showIcon swaps the icon's slots in and out instead of reusing
                        // them for other content; the endReplaceGroup after the branch closes
                        // either one.
                        composerImpl.startReplaceableGroup(1761901347);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 8), composerImpl, 0);
                        IconPainter painterResource = PainterResources.painterResource(R.drawable.ic_info_flat, composerImpl, 0);
                        boolean changedInstance = composerImpl.changedInstance(obj3);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The click wrapper is rebuilt only when onClick is a different instance
                        // or nothing is remembered yet, so the clickable modifier stays the same
                        // across recompositions that keep the same callback.
                        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new CallbackInvoker(23, obj3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        IconComposables.Icon(painterResource, null, PaddingKt.padding(IconComposables.clickable(modifierCompanion, (Function0) rememberedValue, null, false, 15), 4), null, null, 0.0f, FoundationCalls.tint(((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getGray4_0d7_KjU(), 5), composerImpl, 56, 56);
                    } else {
                        composerImpl.startReplaceableGroup(1756700973);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the row node, so the following spacer and inner column become
                    // children of the outer padded column.
                    composerImpl.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(modifierCompanion, 12), composerImpl, 0);
                    MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    long compoundKeyHash3 = composerImpl.getCompositeKeyHashCode();
                    int hashCode3 = (int) (compoundKeyHash3 ^ compoundKeyHash3 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ErrorHandler.materialize(PaddingKt.padding(modifierCompanion, 8), composerImpl);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(currentCompositionLocalMap3, ComposeUiNode.Companion.getSetDensity(), composerImpl);
                    ErrorFactory.updateNode(hashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeCallbacks.Init);
                    ComposerUtils.set(materialize3, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    composerImpl.startReplaceableGroup(1489663570);
                    // Services are shown in list order, and an empty list leaves the inner column
                    // empty. Each card gets a weight of 1, so the cards share the column height
                    // equally, and it also gets its item's own onClick and the shared highlight
                    // flag.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        CrossSellContent2.showOptionCard(RowColumnImplKt.weight(modifierCompanion, 1.0f), (ServiceItem) next, ((ServiceItem) next).onClick, this.$highlight, composerImpl, 6);
                    }
                    HashCombiner.endGroup(composerImpl, false, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Review review = (Review) this.$content;
                Function0 clicked = (Function0) this.$extra;
                // The incoming changed mask is ignored; passing updateChangedFlags(1) sets the
                // force bit, so ReviewCard.render runs instead of skipping.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewCard.render(review, this.$showIcon, this.$highlight, this.$onClick, clicked, composer2, updateChangedFlags);
                return unit;
        }
    }
}
