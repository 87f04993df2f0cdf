/*
 * Renders the title text for a title state, picked by mode. Mode 0 draws a PinnedImage's value
 * inside a graphics layer driven by its overlapped fraction. Mode 1 shows an ExitUntilCollapsed
 * value and any other mode a NoTransition value, both through ComponentsKt.Subtitle. Each branch
 * casts state without a check, so the mode must match the state's concrete type or a
 * ClassCastException follows.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.productdetail.ui.GraphicsModifierLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinnedImageContent implements Function2 {
    public final int mode;
    public final ImageState state;

    /**
     * The scroll behavior argument is not stored, and this constructor always selects mode 0.
     */
    public PinnedImageContent(ImageState imageState, androidx.compose.material3.TopAppBarScrollBehavior scrollBehavior) {
        this.mode = 0;
        this.state = imageState;
    }

    public PinnedImageContent(ImageState imageState, int mode) {
        this.mode = mode;
        this.state = imageState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PinnedImage pinnedImage = (PinnedImage) this.state;
                    float overlappedFraction = pinnedImage.overlappedFraction.floatValue();
                    // A fresh state object is built on every composition; the graphics lambda is
                    // rebuilt with it only when the fraction changed.
                    androidx.compose.runtime.MutableFloatState fractionState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(overlappedFraction);
                    composerImpl.startReplaceGroup(-673203472);
                    composerImpl.endReplaceGroup();
                    String value = pinnedImage.value;
                    // The float fraction is the remember key. Going from 0.5 to 0.75 builds a new
                    // GraphicsModifierLambda around the new fractionState, while a repeated 0.5
                    // keeps the earlier lambda with its earlier state object.
                    boolean fractionChanged = composerImpl.changed(overlappedFraction);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (fractionChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new GraphicsModifierLambda(fractionState, 4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 graphicsBlock = (Function1) rememberedValue;
                    ComponentsKt.TextSection(0, value, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.ui.Modifier.Companion, graphicsBlock), composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.Subtitle(null, ((ExitUntilCollapsed) this.state).value, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.Subtitle(null, ((NoTransition) this.state).value, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
