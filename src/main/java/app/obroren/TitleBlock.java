/*
 * Composes a delivery-address block, or re-enters a composable that draws it, depending on kind.
 * For kind 0, invoke builds a padded Row with a green delivery icon and a Column. The Column holds
 * a fixed heading string and up to three optional texts, each drawn only when non-null. The color
 * of the secondary text depends on whether the primary text is present. For kind 1, invoke passes
 * the three strings to GalsaLixComposablesKt.deliveryInfo. It implements Function2, so it is
 * called with a Composer and an Integer of changed flags.
 */
package app.obroren;

import app.resources2.DrawableResources;

import app.theme.color.ColorTheme;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResources;

import app.ui.strings.UiStrings;

import app.theme.style.AccountTheme;

import app.cart.collect.TextCalls;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TitleBlock implements kotlin.jvm.functions.Function2 {
    /**
     * 0 composes inline; 1 delegates to deliveryInfo. Only these two values are ever assigned.
     */
    public final int kind;
    /**
     * Each of the three texts may be null, which hides that line in kind 0.
     */
    public final String primaryText;
    public final String secondaryText;
    public final String captionText;

    /**
     * Sets kind 0, the inline rendering.
     */
    public TitleBlock(String primaryText, String secondaryText, String captionText) {
        kind = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low bits of changed equal to 2 mean unchanged and allow a skip; bit 1, read
                    // into forceCompose, makes the body run anyway.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceCompose)) {
                        // 12 units is both the Row padding and the gap between the icon and the
                        // column.
                        float spacing = 12;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = layout.PaddingKt.padding(modifier, spacing);
                        // Row aligns its children to the top, so the icon stays level with the
                        // heading rather than centering on the whole column.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
                        // Fold example: a hash of 0x0000000100000002 becomes 0x0000000100000003
                        // after XOR with its upper half, and the int cast keeps 3.
                        long rowHash = composerImpl.getCompositeKeyHashCode();
                        // Fold the 64-bit compound key hash into an int
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Node order: start a reusable node, create or reuse it, set policy,
                        // locals, key hash and modifier, then compose children before endNode.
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
                        // Delivery icon at its own size, tinted with green500.
                        androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icDelivery.getResId(), composerImpl, 0);
                        // localColors is consumed several times below, and each call reads the
                        // current ColorTheme.
                        ProvidableCompositionLocal localColors = AccountTheme.localColors;
                        long green500 = ((ColorTheme) composerImpl.consume(localColors)).getGreen500_0d7_KjU();
                        androidx.compose.foundation.ImageKt.Image(icon, null, null, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(green500, 5), composerImpl, 56, 60);
                        // Column with 4-unit gaps and start alignment, holding the heading and the
                        // optional lines.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(4), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
                        long columnHash = composerImpl.getCompositeKeyHashCode();
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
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
                        // The heading is always shown, taken from the deliveryToAddress string
                        // resource.
                        CommonComponentsKt.showTitle(null,
                                StringResources.stringResource(UiStrings.deliveryToAddress, composerImpl), composerImpl,
                                0, 2);
                        String primaryText = this.primaryText;
                        // A null primaryText still opens a replace group with its own key, so
                        // later groups keep their positions when it changes between null and
                        // non-null.
                        if (primaryText == null) {
                            composerImpl.startReplaceGroup(-754487353);
                        } else {
                            composerImpl.startReplaceGroup(-754487352);
                            CommonComponentsKt.showText(primaryText, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        String secondaryText = this.secondaryText;
                        // Unlike the other two optional texts, this branch closes its group inside
                        // each arm; each path still opens and closes exactly one group.
                        if (secondaryText == null) {
                            composerImpl.startReplaceGroup(-754405110);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-754405109);
                            long secondaryColor;
                            // Green when a primary text is shown, orange otherwise
                            if (primaryText != null) {
                                composerImpl.startReplaceGroup(-242273138);
                                secondaryColor = ((ColorTheme) composerImpl.consume(localColors)).getGreen500_0d7_KjU();
                            } else {
                                composerImpl.startReplaceGroup(-242272049);
                                secondaryColor = ((ColorTheme) composerImpl.consume(localColors)).getOrange500_0d7_KjU();
                            }
                            composerImpl.endReplaceGroup();
                            // Secondary line at 12 sp. With both texts set the secondary line is
                            // green; with primaryText null and secondaryText set it is orange.
                            TextCalls.Text(secondaryText, null, secondaryColor, null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                            composerImpl.endReplaceGroup();
                        }
                        String captionText = this.captionText;
                        // The caption, when present, is always orange at 12 sp.
                        if (captionText == null) {
                            composerImpl.startReplaceGroup(-754107231);
                        } else {
                            composerImpl.startReplaceGroup(-754107230);
                            TextCalls.Text(captionText, null, ((ColorTheme) composerImpl.consume(localColors)).getOrange500_0d7_KjU(),
                                    null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 24576, 0, 262122);
                        }
                        composerImpl.endReplaceGroup();
                        // The first endNode closes the Column and the second closes the Row,
                        // matching the two startReusableNode calls.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // Skipping keeps the slots of the previous composition and moves past this
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 forwards the three strings to deliveryInfo with
                    // updateChangedFlags(1), whose low bit forces execution; changedArg is not
                    // read.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    GalsaLixComposablesKt.deliveryInfo(this.primaryText, this.secondaryText,
                            this.captionText, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The int argument is never read; it only selects this constructor, which sets kind 1.
     */
    public TitleBlock(String primaryText, String secondaryText, String captionText, int overload) {
        kind = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
    }
}
