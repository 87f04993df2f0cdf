package app.ui2;

import app.cart.collect.DrawableContentUpdater;
import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.ComposerUtils;
import app.common4.CompositionLocalMap;
import app.common4.RecomposeScope;
import app.errors.ErrorHandler;
import app.flow13.SwipeContext;
import app.theme.color.MessageColor;
import app.modifier.Alignment;
import app.modifier.AlignmentKey;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.resource.LocalizedText;
import app.richtext.TextFormat;
import app.swipe.SwipeAnimation;
import app.swipe.SwipeConfig;
import app.swipe.SwipeDragCallback;
import app.swipe.SwipeMotion;
import app.swipeable.SwipeableState;
import app.ui3.Arrangement;
import app.ui3.ArrangementSpec;
import app.ui3.RowMeasurePolicy;
import app.ui3.RowMeasurePolicyFactory;
import cz.pridador.base.utils.resource.model.data.Drawable;
import layout.measure.ComposeNodeCallbacks;
import layout.measure.NodeFactory;

public abstract class DrawableContent {
    /**
     * Lays out a row with a header followed by confirmation content, passing each one its own
     * slice of the change bits.
     */
    public static final void renderDrawable(Drawable drawable, MessageColor messageColor, boolean essential, boolean skippable, TextFormat textFormat, LocalizedText text, int layout, boolean clickable, boolean forceVisible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1327434882);
        // Every parameter is compared against the composer, because this function has no defaults.
        int inner = changed | (composerImpl.f(drawable) ? 4 : 2) | (composerImpl.h(messageColor) ? 32 : 16) | (composerImpl.g(essential) ? 256 : 128) | (composerImpl.g(skippable) ? 2048 : 1024) | (composerImpl.f(textFormat) ? 16384 : 8192) | (composerImpl.f(text) ? 131072 : 65536) | (composerImpl.d(layout) ? 1048576 : 524288) | (composerImpl.g(clickable) ? 8388608 : 4194304) | (composerImpl.g(forceVisible) ? 67108864 : 33554432);
        // Runs the body unless the group can be skipped because nothing changed.
        if (composerImpl.S(inner & 1, (38347923 & inner) != 38347922)) {
            ArrangementSpec arrangement = Arrangement.a;
            AlignmentKey alignmentKey = Alignment.k;
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicyFactory.create(arrangement, alignmentKey, composerImpl, 48);
            long compositeKey = composerImpl.T;
            CompositionLocalMap compositionLocalMap = composerImpl.l();
            Modifier modifier = ErrorHandler.rememberModifier(ModifierCompanion.INSTANCE, composerImpl);
            NodeFactory composeNodeCallbacks = ComposeNodeCallbacks.constructor;
            composerImpl.g0();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composerImpl.S) {
                composerImpl.k(composeNodeCallbacks);
            } else {
                composerImpl.q0();
            }
            ComposerUtils.set(rowMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy, composerImpl);
            ComposerUtils.set(compositionLocalMap, ComposeNodeCallbacks.setLocals, composerImpl);
            ComposerUtils.setKeyHash(composerImpl, keyHash, ComposeNodeCallbacks.setKeyHash);
            ComposerUtils.apply(ComposeNodeCallbacks.applyBlock, composerImpl);
            ComposerUtils.set(modifier, ComposeNodeCallbacks.setModifier, composerImpl);
            DrawableHeader.renderHeader(drawable, messageColor, essential, skippable, composerImpl, inner & 8190);
            // Shifts each field to the position it has as a parameter of ConfirmationContent;
            // essential keeps its position (896).
            ConfirmationFeaturesKt.ConfirmationContent(textFormat, text, essential, layout, clickable, forceVisible, composerImpl, ((inner >> 12) & 126) | (inner & 896) | ((inner >> 9) & 7168) | ((inner >> 9) & 57344) | ((inner >> 9) & 458752), 0);
            composerImpl.q(true);
        }
        else {
            composerImpl.V();
        }
        RecomposeScope recomposeScopeS = composerImpl.s();
        if (recomposeScopeS != null) {
            recomposeScopeS.d = new DrawableContentUpdater(drawable, messageColor, essential, skippable, textFormat, text, layout, clickable, forceVisible, changed);
        }
    }

    public static final SwipeableState createSwipeState(long id, SwipeConfig swipeConfig, SwipeContext swipeContext) {
        SwipeAnimation defaultSwipeableState = new SwipeAnimation(id, swipeConfig, swipeContext);
        SwipeDragCallback swipeMotion2 = new SwipeDragCallback(id, swipeConfig, swipeContext);
        SwipeMotion swipeMotion = new SwipeMotion(swipeMotion2, defaultSwipeableState);
        // The drag callback and the animation are shared with the SwipeMotion that wraps them.
        return new SwipeableState(swipeMotion2, defaultSwipeableState, null, swipeMotion, 4);
    }
}
