/*
 * Draws one city-branch row in Compose. The row is 48 high and holds a 48-wide box with a 20-size
 * icon centred in it, followed by the branch name as medium-weight 14sp text. The icon is loaded
 * from the branch's icon URL when it has one, otherwise it is a local map-pin drawable tinted with
 * iconColor. Layout nodes are opened and closed by hand through the Composer. The row node
 * therefore stays open while the box is built and closed, and the text is emitted into the row
 * before the row itself closes.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.model.param.data.CityBranch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import layout.SizeKt;

import app.resources2.DrawableResources;

import app.cart.collect.TextCalls;

import app.ui2.ImagePaintersKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Compose calls this with the Composer and the changed-flags int; the branch data and both colours
 * are fixed when the lambda is built.
 */
public final class CityBranchItemContent implements Function2 {
    public final CityBranch branch;
    /**
     * Packed Compose colour used only for the branch name's text style.
     */
    public final long textColor;
    /**
     * Packed Compose colour used only to tint the fallback pin drawable; a remote icon loaded from
     * a URL is drawn untinted.
     */
    public final long iconColor;

    public CityBranchItemContent(CityBranch branch, long textColor, long iconColor) {
        this.branch = branch;
        this.textColor = textColor;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        androidx.compose.ui.Alignment centerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // The low two bits of the flags decide whether the arguments may be unchanged. For
        // example, flags 2 give 2 & 3 = 2, so shouldRender is false and the composer may skip the
        // body; flags 1 give 1, so the body runs.
        boolean shouldRender = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        if (composer.shouldExecute(shouldRender, skipBit)) {
            // The same 48 sets the row height and the icon box width, so the icon sits in a 48 by
            // 48 square.
            float size = 48;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = SizeKt.height(modifierCompanion, size);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves; for
            // 0x0000000100000002 this gives 1 ^ 2 = 3.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode must be balanced by an endNode: this row node is closed by
            // the final endNode, after the text.
            composer.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // before any children are emitted into it.
            app.common4.ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.common4.ComposerUtils.set(rowLocalMap, setLocalMap, composer);
            Integer rowKeyHashBoxed = rowKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.common4.ComposerUtils.setCompositeKeyHash(composer, rowKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.common4.ComposerUtils.reconcile(applyKeyHash, composer);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.common4.ComposerUtils.set(rowMaterialized, setModifier, composer);
            // The box is a child of the still-open row node, so the row lays it out as its first
            // item.
            androidx.compose.ui.Modifier boxModifier = SizeKt.width(modifierCompanion, size);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            // This second node is the box; it is closed by the endNode right after the icon
            // branch, which keeps the text outside the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.common4.ComposerUtils.set(boxMeasurePolicy, setMeasurePolicy, composer);
            app.common4.ComposerUtils.set(boxLocalMap, setLocalMap, composer);
            // Applies the key hash and the deactivation check to the box in one helper call,
            // covering what the row does with two separate calls.
            foundation.NodeHashUpdater.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            app.common4.ComposerUtils.set(boxMaterialized, setModifier, composer);
            CityBranch cityBranch = this.branch;
            String iconUrl = cityBranch.getIconUrl();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Remote icon when a URL is present, otherwise a tinted local drawable.
            if (iconUrl != null) {
                // Each branch uses its own replace-group key, so when the icon switches between
                // URL and fallback, the composer discards the old branch's slots instead of
                // reusing them.
                composer.startReplaceGroup(-944905345);
                // The URL is read again from the branch rather than reusing iconUrl. The icon is
                // aligned to the centre of the 48 box at size 20 and has an empty content
                // description.
                androidx.compose.foundation.ImageKt.Image(ImagePaintersKt.asPainter(cityBranch.getIconUrl(), composer, 0), "", SizeKt.size(boxScope.align(modifierCompanion, centerAlignment), 20), null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-944614224);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icMapPin.getResId(), composer, 0);
                // Only this fallback painter gets a colour filter built from iconColor.
                androidx.compose.ui.graphics.ColorFilter colorFilter = app.cart.collect.FoundationCalls.tint(this.iconColor, 5);
                androidx.compose.foundation.ImageKt.Image(painter, "", SizeKt.size(boxScope.align(modifierCompanion, centerAlignment), 20), null, null, 0.0F, colorFilter, composer, 56, 56);
                composer.endReplaceGroup();
            }
            // Closes the box, so the following Text becomes the row's second child beside the
            // icon.
            composer.endNode();
            String name = cityBranch.getName();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            // The branch name is styled with textColor, medium weight, 14sp size and 22sp line
            // height; every other Text parameter is left at its default.
            TextCalls.Text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.cart.collect.TextStyleCalls.textStyle(this.textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136), composer, 0, 0,
                    131070);
            // Closes the row node that was opened first.
            composer.endNode();
        } else {
            // Reached when nothing changed and the composer is skipping; the whole row group is
            // kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
