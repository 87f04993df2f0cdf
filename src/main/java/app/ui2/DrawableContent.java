/*
 * Lays out one horizontal row that shows a drawable header followed by confirmation content, and
 * skips that work when no argument changed. renderDrawable compares all nine arguments, emits a
 * row layout node, passes the matching slices of its change bits to the two children, and
 * registers DrawableContentUpdater for restarts. createSwipeState builds swipe state from one id,
 * config and context.
 */
package app.ui2;

import app.cart.collect.DrawableContentUpdater;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.common.util.ErrorHandler;
import app.flow13.SwipeContext;
import app.theme.color.MessageColor;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.resource.LocalizedText;
import app.richtext.TextFormat;
import app.swipe.SwipeAnimation;
import app.swipe.SwipeConfig;
import app.swipe.SwipeDragCallback;
import app.swipe.SwipeMotion;
import app.swipeable.SwipeableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import cz.pridador.base.utils.resource.model.data.Drawable;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class DrawableContent {
    public static final void renderDrawable(Drawable drawable, MessageColor messageColor, boolean essential, boolean skippable, TextFormat textFormat, LocalizedText text, int layout, boolean clickable, boolean forceVisible, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1327434882);
        // No argument has a default, so every slot is compared. The higher value of each pair (4,
        // 32, 256 …) means changed and the lower means unchanged. The mask 38347923 checks bit 0
        // plus the unchanged bit of each of the nine slots.
        int inner = changed | (composerImpl.changed(drawable) ? 4 : 2) | (composerImpl.changedInstance(messageColor) ? 32 : 16) | (composerImpl.changed(essential) ? 256 : 128) | (composerImpl.changed(skippable) ? 2048 : 1024) | (composerImpl.changed(textFormat) ? 16384 : 8192) | (composerImpl.changed(text) ? 131072 : 65536) | (composerImpl.changed(layout) ? 1048576 : 524288) | (composerImpl.changed(clickable) ? 8388608 : 4194304) | (composerImpl.changed(forceVisible) ? 67108864 : 33554432);
        // Runs the body unless the group can be skipped because nothing changed.
        if (composerImpl.shouldExecute((38347923 & inner) != 38347922, inner & 1)) {
            // The row measure policy uses a start arrangement and vertical centering, both
            // constants.
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical alignmentKey = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignmentKey, composerImpl, 48);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ErrorHandler.rememberModifier(Modifier.Companion, composerImpl);
            Function0 composeNodeCallbacks = ComposeUiNode.Companion.getConstructor();
            // A reusable node is started here. A new layout node is created only while the
            // Composer is inserting; otherwise the existing one is reused. endNode below closes
            // it.
            composerImpl.startReusableNode();
            // Folds the 64-bit key into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCallbacks);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node before its children are emitted.
            ComposerUtils.set(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            ComposerUtils.set(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            ComposerUtils.set(modifier, ComposeUiNode.Companion.getSetModifier(), composerImpl);
            // 8190 keeps bits 1 to 12, the slots of the first four arguments, which the header
            // takes in the same order.
            DrawableHeader.renderHeader(drawable, messageColor, essential, skippable, composerImpl, inner & 8190);
            // Each needed slot is moved to the child's layout. textFormat and text go from slots
            // 4–5 to 0–1 (shift 12), essential stays in slot 2, and layout, clickable and
            // forceVisible go from slots 6–8 to 3–5 (shift 9).
            ConfirmationFeaturesKtKt.ConfirmationContent(textFormat, text, essential, layout, clickable, forceVisible, composerImpl, ((inner >> 12) & 126) | (inner & 896) | ((inner >> 9) & 7168) | ((inner >> 9) & 57344) | ((inner >> 9) & 458752), 0);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeS = composerImpl.endRestartGroup();
        if (recomposeScopeS != null) {
            // The updater gets the original changed, not inner, so a restart compares every
            // argument again.
            recomposeScopeS.updateScope(new DrawableContentUpdater(drawable, messageColor, essential, skippable, textFormat, text, layout, clickable, forceVisible, changed));
        }
    }

    /**
     * Builds the animation and the drag callback from the same id, config and context, and
     * combines them in a SwipeMotion. Returns a SwipeableState holding all three, with null and 4
     * for the remaining arguments.
     */
    public static final SwipeableState createSwipeState(long id, SwipeConfig swipeConfig, SwipeContext swipeContext) {
        SwipeAnimation defaultSwipeableState = new SwipeAnimation(id, swipeConfig, swipeContext);
        SwipeDragCallback swipeMotion2 = new SwipeDragCallback(id, swipeConfig, swipeContext);
        SwipeMotion swipeMotion = new SwipeMotion(swipeMotion2, defaultSwipeableState);
        return new SwipeableState(swipeMotion2, defaultSwipeableState, null, swipeMotion, 4);
    }
}
