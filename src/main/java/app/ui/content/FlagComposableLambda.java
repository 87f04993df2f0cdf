/*
 * Packs nine small composable or layout callbacks into one two-argument function, chosen by
 * variant, each reading a captured target object and a boolean flag. invoke casts target to the
 * type its variant needs: a selection manager, an icon, a product, a cancel option, a
 * MutableState, a filter group, a product item, a swipe state or a content lambda. All variants
 * but 7 treat the first argument as the Composer; variant 7 receives an IntSize and returns a Pair
 * instead of Unit. The flag either changes the look (tint, rotation, text colour) or is passed
 * straight to the called composable.
 */
package app.ui.content;

import actions.MutableStateLambda;
import anchors.AnchorsBuilderLambda;
import catalog.ProductRowKt;
import complaint.ProductItemRowKt;
import components.ExpandableContentKt;
import androidx.compose.ui.draw.RotateKt;
import kotlin.Pair;
import kotlin.Unit;
import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.api.catalog.api.model.data.Product;
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo;
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem;
import cz.pridador.base.lib.order.viewmodel.cancel.CancelOption;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import androidx.compose.ui.text.font.FontWeight;
import app.cart.collect.TextCalls;
import foundation.BorderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import gestures.AnchoredDraggableKt;
import gestures.DraggableAnchors;
import graphics.BlendModeColorFilter;
import icons.AppIcon;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import material.IconKt;
import material.SwipeToDismissBoxState;
import material.SwipeToDismissBoxValue;
import modifier.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import painter.PainterResources;
import resources.StringResources;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import selection.TextFieldSelectionManager;
import strings.AppStrings;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import textunit.TextUnitKt;
import app.theme.color.ColorTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;
import util.Strings;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * target must be of the type the chosen variant casts to, or invoke fails with a
 * ClassCastException.
 */
public final class FlagComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 7 have their own cases, and every other value,
     * including the 8 set by the content-lambda constructor, reaches the default branch.
     */
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * Takes variant last, after target and flag, which differs from the field order.
     */
    public FlagComposableLambda(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                    Composer composer = (Composer) first;
                    // The incoming change flags are ignored and replaced by updateChangedFlags(1),
                    // the forced bit, so SelectionToolbarAndHandles is asked to recompose rather
                    // than skip.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    CoreTextFieldKt.SelectionToolbarAndHandles(manager, this.flag, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ImageVector icon = (ImageVector) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body can be skipped only when the low two bits equal 2. shouldExecute
                    // combines that with the force bit in bit 0, and when it declines,
                    // skipToGroupEnd keeps the previous output.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        long tint;
                        // Each tint branch opens its own replace group with a distinct key, so
                        // when flag flips the composer swaps the branch's slots instead of mixing
                        // the two LocalColors reads.
                        if (this.flag) {
                            composerImpl.startReplaceGroup(-35463339);
                            tint = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getGray9_0d7_KjU();
                        } else {
                            composerImpl.startReplaceGroup(-35462347);
                            tint = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getGray3_0d7_KjU();
                        }
                        composerImpl.endReplaceGroup();
                        // The icon has no content description; its tint is gray9 when flag is true
                        // and gray3 otherwise.
                        IconKt.Icon(icon, null, null, tint, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Product product = (Product) this.target;
                    Composer composer = (Composer) first;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Like variant 0, this forces recomposition of ProductRow instead of using the
                    // caller's flags.
                    ProductRowKt.ProductRow(product, this.flag, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CancelOption option = (CancelOption) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Unlike the forced variants, this passes the caller's change flags through
                    // unmodified and returns CancelOptionItem's own result.
                    return OrderCancelComposeKt.CancelOptionItem(option, this.flag, composer, changed);
                }
            case 4:
                {
                    // Draws the tappable expand header: a full-width row on a gray0 rectangle
                    // holding an arrow and an underlined label. target is the expanded state, and
                    // flag picks the arrow direction.
                    MutableState expanded = (MutableState) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        ProvidableCompositionLocal colorsLocal = AccountTheme.LocalColors;
                        Modifier background = BorderKt.background(fullWidth,
                                ((ColorTheme) composerImpl.consume(colorsLocal)).getGray0_0d7_KjU(),
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        // The click lambda is remembered and rebuilt only when a different
                        // expanded state object arrives, so clickable keeps receiving the same
                        // instance while the state stays the same.
                        boolean expandedChanged = composerImpl.changed(expanded);
                        Object toggle = composerImpl.rememberedValue();
                        if (expandedChanged || toggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            toggle = new MutableStateLambda(expanded, 25);
                            composerImpl.updateRememberedValue(toggle);
                        }
                        // Padding comes last in the chain, so the background and the click target
                        // both include the 8 of padding around the content.
                        Modifier rowModifier = PaddingKt.padding(
                                BorderKt.clickable(background, (Function0) toggle, null, false, 15), 8);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children are centred both horizontally and vertically within the row.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment,
                                composerImpl, 54);
                        // Fold the 64-bit compound key into the int hash stored on the node
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Example: a key hash of 0x0000000500000003 folds to 5 XOR 3 = 6.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(rowModifier, composerImpl);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Creates a layout node only while inserting and otherwise reuses the
                        // current one. The setters below apply to that node, so they must follow
                        // this branch and come before any child is emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The node receives its measure policy, composition locals, key hash and
                        // modifier, in that order, before the arrow and label are emitted into it.
                        app.common4.ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash,
                                ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        Painter arrow = PainterResources.painterResource(AppIcon.EXPAND_ARROW.getResId(), composerImpl, 0);
                        // A true flag leaves the arrow at 0 degrees; false turns it by 180.
                        Modifier arrowModifier = RotateKt.rotate(SizeKt.size(modifierCompanion, 20),
                                this.flag ? 0.0F : 180.0F);
                        long arrowColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getBrandPrimaryLight_0d7_KjU();
                        // The arrow has no content description and is tinted brandPrimaryLight
                        // through a BlendModeColorFilter.
                        androidx.compose.foundation.ImageKt.Image(arrow, null, arrowModifier, null, null, 0.0F,
                                new BlendModeColorFilter(arrowColor, 5), composerImpl, 56, 56);
                        String label = StringResources.stringResource(AppStrings.EXPAND_LABEL, composerImpl);
                        long labelColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getBrandPrimaryLight_0d7_KjU();
                        TextStyle body2Regular = ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.LocalTypography))
                                .getBody2Regular();
                        // The label is underlined, drawn in brandPrimaryLight, and styled with the
                        // theme's body2Regular typography.
                        TextCalls.Text(label, null, labelColor, null, 0L, null, null, 0L, TextDecoration.Companion.getUnderline(), null,
                                0L, 0, false, 0, 0, null, body2Regular, composerImpl, 805306368, 0, 130554);
                        // Closes the node opened by startReusableNode; the arrow and label emitted
                        // in between become its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Renders a filter-group summary row: the group name, then the selected text
                    // if there is any. Both use the primary text colour when flag is true and the
                    // secondary one otherwise.
                    GroupParamInfo info = (GroupParamInfo) this.target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The row spans the full width with 16 of padding; its children are
                        // top-aligned and spaced 8 apart.
                        Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(8), Alignment.Companion.getTop(),
                                composerImpl, 6);
                        // Fold the 64-bit compound key into the int hash stored on the node
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(rowModifier, composerImpl);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash,
                                ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        String selectedText = info.getSelectedText();
                        String label;
                        // Example: name Color with selected text Red shows Color: and then Red;
                        // null selected text shows only Color. An empty string gives a label
                        // without a colon, but an empty value text is still emitted, since the
                        // later check tests only for null.
                        if (selectedText != null && selectedText.length() > 0) {
                            label = Strings.concat(info.getFilterParam().getName(), ":");
                        } else {
                            label = info.getFilterParam().getName();
                            // In this branch a null name becomes an empty label, so Text always
                            // gets a string.
                            if (label == null) {
                                label = "";
                            }
                        }
                        long labelFontSize = TextUnitKt.getSp(14);
                        boolean highlighted = this.flag;
                        long labelColor;
                        if (highlighted) {
                            composerImpl.startReplaceGroup(-71785498);
                            labelColor = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getText().getPrimary();
                        } else {
                            composerImpl.startReplaceGroup(-71784281);
                            labelColor = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getText().getSecondary();
                        }
                        composerImpl.endReplaceGroup();
                        // The label is drawn at 14 sp in medium weight.
                        TextCalls.Text(label, null, labelColor, null, labelFontSize, null, FontWeight.Companion.getMedium(), 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                        // The value Text is emitted only when the re-read selected text is
                        // non-null.
                        String selectedValue = info.getSelectedText();
                        if (selectedValue == null) {
                            // Both outcomes open a replace group with its own key, closed by the
                            // shared endReplaceGroup below, so switching between null and non-null
                            // replaces the group as a whole.
                            composerImpl.startReplaceGroup(2069809989);
                        } else {
                            composerImpl.startReplaceGroup(2069809990);
                            long valueFontSize = TextUnitKt.getSp(14);
                            long valueColor;
                            if (highlighted) {
                                composerImpl.startReplaceGroup(2076919908);
                                valueColor = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getText().getPrimary();
                            } else {
                                composerImpl.startReplaceGroup(2076921125);
                                valueColor = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getText().getSecondary();
                            }
                            composerImpl.endReplaceGroup();
                            // The value is drawn at 14 sp in normal weight, so it reads lighter
                            // than the label.
                            TextCalls.Text(selectedValue, null, valueColor, null, valueFontSize, null, FontWeight.Companion.getNormal(), 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the row node, whose children are the label and, when present, the
                        // value.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProductItem item = (ProductItem) this.target;
                    Composer composer = (Composer) first;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Like variants 0 and 2, this forces recomposition of ProductItemRow instead
                    // of using the caller's flags.
                    ProductItemRowKt.ProductItemRow(item, this.flag, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // A layout callback rather than a composable: the first argument is the
                    // measured IntSize, and the second is ignored.
                    SwipeToDismissBoxState state = (SwipeToDismissBoxState) this.target;
                    IntSize size = (IntSize) first;
                    // The anchors are built by an AnchorsBuilderLambda, variant 7, from the
                    // measured size and the flag.
                    DraggableAnchors anchors = AnchoredDraggableKt.DraggableAnchors(
                            new AnchorsBuilderLambda(size, this.flag, 7));
                    // Pairs the new anchors with the swipe state's current target value, read from
                    // its anchored-draggable state.
                    SwipeToDismissBoxValue targetValue =
                            (SwipeToDismissBoxValue) state.anchoredDraggableState.targetValueState.getValue();
                    return new Pair(anchors, targetValue);
                }
            default:
                {
                    // Reached for variant 8 and any unlisted value; target is the content lambda,
                    // forwarded with flag to ExpandableContent.
                    Function2 content = (Function2) this.target;
                    Composer composer = (Composer) first;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ExpandableContentKt.ExpandableContent(this.flag, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same as the three-argument constructor; the third int is not stored.
     */
    public FlagComposableLambda(Object target, boolean flag, int unused, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes variant at 8, which only the default branch handles, and stores the content lambda as
     * target.
     */
    public FlagComposableLambda(boolean flag, Function2 content, int unused) {
        this.variant = 8;
        this.flag = flag;
        this.target = content;
    }
}
