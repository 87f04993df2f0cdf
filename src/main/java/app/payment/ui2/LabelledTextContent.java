/*
 * Renders one of nine label-and-detail layouts in Jetpack Compose, picked by the kind value fixed
 * at construction; invoke receives the Composer and the changed-flags Integer that Compose passes
 * to a composable lambda. Kinds 2, 3, 5 and 7 hand label and detail to composables defined
 * elsewhere. Kinds 0, 1, 4, 6 and the default first ask the composer whether this pass may be
 * skipped. Kinds 4, 6 and the default build a Column or Row node inline: they open the node, set
 * its measure policy, locals, key hash and modifier, compose the children, then close the node. An
 * instance holds nothing beyond its three final fields, so calling invoke again with the same
 * composer inputs repeats the same output.
 */
package app.payment.ui2;

import androidx.compose.ui.tooling.PreviewActivity;

import app.obroren.DelayedPaymentComposables;
import app.catalog.param.ParamFilterUiKt;
import app.crosssell.ui.AdditionalServicesScreenKt;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.compose2.ComponentsKt;
import app.ui.compose2.DimensionsKt;
import app.ui2.TextPreviews;

import cart.content.ui.FastCheckoutSections;

import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;

import app.cart.collect.TextCalls;
import app.cart.collect.IconCalls;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Implements the raw Function2 so an instance can be used where a composable lambda taking
 * (Composer, Int) is expected. Both arguments arrive as Object and each branch casts them itself.
 */
public final class LabelledTextContent implements kotlin.jvm.functions.Function2 {
    // Selects which content this lambda renders.
    public final int kind;
    /**
     * Primary text for every branch. Case 0 swaps a null value for "" and tells LabelledText it
     * was null. The default branch appends a colon to it.
     */
    public final String label;
    /**
     * Secondary text. Case 6 draws it only when it is not null, inside its own replace group. The
     * other branches pass it on or draw it as it is.
     */
    public final String detail;

    /**
     * The flags argument is accepted but not stored. Only kind, label and detail shape the output.
     * Label and detail come after kind here, while the other constructor takes them first.
     */
    public LabelledTextContent(int flags, int kind, String label, String detail) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // Modifier.Companion is the empty modifier chain. Branches build padding, size and width
        // on top of it, so no modifier from a caller reaches these layouts.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        String detail = this.detail;
        String label = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any kind outside 0 to 7 falls through to the default branch. A kind of 8 or -1 therefore
        // renders the row with label, detail and icon.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // The lowest two bits of changed carry the caller's change state, and only the
                    // value 2 there lets this pass skip. For example, changed = 6 gives 6 & 3 = 2
                    // and shouldRender false, while changed = 7 gives 3 and shouldRender true.
                    boolean shouldRender = (changed & 3) != 2;
                    // The lowest bit is passed to shouldExecute together with shouldRender, and
                    // the composer decides from both whether to run the body.
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // If execution is refused, skipToGroupEnd keeps what this group composed last
                    // time. Running the body and skipping are the only two ways out of the group.
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // A null label is shown as "" and flagged through the third argument. For
                        // example, label null and detail "x" calls LabelledText("", "x", true,
                        // ...), while label "a" calls LabelledText("a", "x", false, ...).
                        PaymentComponents.LabelledText(label == null ? "" : label, detail, label == null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    int n = PreviewActivity.n;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // Unlike case 0, the label goes through as it is, null included, and there
                        // is no null flag.
                        TextPreviews.TwoTextPreview(label, detail, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // This delegating branch does no skip check of its own; the callee handles
                    // skipping. The cast of o2 on the line above throws if o2 is not an Integer,
                    // and its value is not used. The changed value handed on comes from
                    // updateChangedFlags(1).
                    AdditionalServicesScreenKt.ServiceRow(label, detail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // Same delegation pattern as case 2, with label and detail in the same order.
                    DelayedPaymentComposables.InfoRow(label, detail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // Top arrangement with start alignment stacks the Subtitle above the
                        // detail text with no gap, both aligned to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long key = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its upper and lower
                        // halves. For example, key 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = (int) (key >>> 32 ^ key);
                        // The current composition locals are captured here and stored on the node
                        // below, so layout and drawing of this node resolve the values in effect
                        // at this point.
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifier elements with this
                        // composer, so it has to run during composition and before the node's
                        // modifier is set.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the node that endNode closes after the two texts. Whatever is
                        // composed in between becomes a child of this Column, so the open and
                        // close must stay paired on the executing path.
                        composerImpl.startReusableNode();
                        // On first composition the composer is inserting and builds a fresh node
                        // from the factory. On later passes useNode takes the node already in the
                        // tree.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, resolved locals, key hash, assertion step and
                        // modifier are applied in this order to the node just created or reused.
                        // The same sequence recurs in each inline layout of this file.
                        app.common4.ComposerUtils.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        ComponentsKt.Subtitle(null, label, composerImpl, 0, 2);
                        // The detail size is fixed at 12 sp here instead of coming from the theme
                        // typography. Its color still comes from the account theme's primary text
                        // color.
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        androidx.compose.ui.text.font.FontWeight fontWeight = b5.w_2.b;
                        // consume reads AccountTheme.localColors at this point of composition, so
                        // the color follows whichever ColorTheme an enclosing provider supplies.
                        long textColor = ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getText().getPrimary();
                        TextCalls.Text(this.detail, null, textColor, null, fontSize, null, fontWeight, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composerImpl, 1597440, 24960, 241578);
                        // Closes the Column opened by startReusableNode, so the Subtitle and the
                        // detail text stay its only two children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // Same delegation pattern as case 2, with FastCheckoutSections.priceRows as
                    // the target.
                    FastCheckoutSections.priceRows(label, detail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // The same 16 is used as padding on all four sides and as the gap between
                        // label and detail. Both texts therefore sit 16 in from the edges and 16
                        // apart.
                        float spacing = 16;
                        androidx.compose.ui.Modifier paddedModifier = layout.PaddingKt.padding(modifier, spacing);
                        // spacedBy adds its gap only between children. With a null detail the
                        // Column holds a single text, and no gap appears under it.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
                        long key = composerImpl.getCompositeKeyHashCode();
                        int keyHash = (int) (key >>> 32 ^ key);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
                        // Typography and colors are read through these locals once for the label,
                        // and read again for the optional detail below.
                        ProvidableCompositionLocal typographyLocal = ThemeTypographyKey.localTypography;
                        androidx.compose.ui.text.TextStyle body1Medium = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Medium();
                        ProvidableCompositionLocal colorsLocal = AccountTheme.localColors;
                        long textColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getPrimary();
                        TextCalls.Text(this.label, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, body1Medium, composerImpl, 0, 0, 131066);
                        String detailText = this.detail;
                        // The two branches open replace groups with different keys, so the slot
                        // table tells apart passes with and without a detail. A detail that turns
                        // from null to text replaces that group and does not shift the slots that
                        // follow.
                        if (detailText != null) {
                            composerImpl.startReplaceGroup(-2072088126);
                            androidx.compose.ui.text.TextStyle body2Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody2Regular();
                            TextCalls.Text(detailText, null, ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getSecondary(),
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Regular,
                                    composerImpl, 0, 0, 131066);
                        } else {
                            composerImpl.startReplaceGroup(-2079929049);
                        }
                        // Closes whichever of the two replace groups was opened, so both branches
                        // need this single end call.
                        composerImpl.endReplaceGroup();
                        // Closes the padded Column, which holds one or two texts depending on
                        // whether detail is null.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // Same delegation pattern as case 2, with ParamFilterUiKt.ParamRow as the
                    // target.
                    ParamFilterUiKt.ParamRow(label, detail, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forced)) {
                        // Builds a Row of four children, all centered vertically: the label with a
                        // colon, a spacer of width 4, the weighted detail and a 16-size icon.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // spacedBy(12) puts 12 between each adjacent pair of the four children.
                        // The gap from label to detail is therefore 12 + 4 + 12 = 28, and from
                        // detail to icon it is 12.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(12);
                        // The values 0.0F and 6 are applied through paddingSymmetric. The result
                        // then goes through DimensionsKt.rowPadding with this composer before it
                        // is materialized further down.
                        androidx.compose.ui.Modifier rowModifier = DimensionsKt.rowPadding(layout.PaddingKt.paddingSymmetric(modifier, 0.0F, 6, 1), composerImpl);
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 54);
                        long key = composerImpl.getCompositeKeyHashCode();
                        // Same fold as in the other branches, written in the other order. XOR does
                        // not depend on order, so the resulting int is identical.
                        int keyHash = (int) (key ^ key >>> 32);
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(materializedRow, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // Appends a colon, so "Total" shows as "Total:". Java string concatenation
                        // turns a null label into "null:", whereas case 0 maps null to "".
                        String labelText = label + ":";
                        ProvidableCompositionLocal typographyLocal = ThemeTypographyKey.localTypography;
                        androidx.compose.ui.text.TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                        ProvidableCompositionLocal colorsLocal = AccountTheme.localColors;
                        // Label and detail share the body1Regular style but use different theme
                        // grays: getGray6_0d7_KjU for the label and getGray9_0d7_KjU for the
                        // detail.
                        long gray6_0d7_KjU = ((ColorTheme) composerImpl.consume(colorsLocal)).getGray6_0d7_KjU();
                        // The label width is capped at 300 through SizeKt.widthIn, so a long label cannot
                        // push the detail out of the row.
                        TextCalls.Text(labelText, SizeKt.widthIn(modifier, 0.0F, 300, 1), gray6_0d7_KjU, null, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, body1Regular, composerImpl, 48, 24960, 110584);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(modifier, 4), composerImpl, 0);
                        androidx.compose.ui.text.TextStyle detailStyle = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                        long gray9_0d7_KjU = ((ColorTheme) composerImpl.consume(colorsLocal)).getGray9_0d7_KjU();
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true gives the detail all the width left after the
                        // label, spacer, icon and gaps. Fill true makes it occupy that width even
                        // when the text is shorter.
                        androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                        Object textAlign = app.cart.collect.FoundationCalls.textAlign(6);
                        TextCalls.Text(this.detail, weight, gray9_0d7_KjU, null, 0L, null, null, 0L, null, textAlign, 0L, 2,
                                false, 1, 0, null, detailStyle, composerImpl, 0, 24960, 109560);
                        androidx.compose.ui.graphics.vector.ImageVector icon = n0.f_2.a();
                        long blue500_0d7_KjU = ((ColorTheme) composerImpl.consume(colorsLocal)).getBlue500_0d7_KjU();
                        // The icon is sized to 16, has a null content description and is tinted
                        // with the theme's getBlue500_0d7_KjU color.
                        IconCalls.Icon(icon, null, SizeKt.size(modifier, 16), blue500_0d7_KjU, composerImpl, 432, 0);
                        // Closes the Row, so the label, spacer, detail and icon stay its four
                        // children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes label, detail and kind in that order, with no flags argument, and sets the same three
     * fields as the four-argument constructor.
     */
    public LabelledTextContent(String label, String detail, int kind) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
    }
}
