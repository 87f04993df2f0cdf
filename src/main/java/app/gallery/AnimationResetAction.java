package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0 restores the animated value to 1 and the size state to 0; any other kind
 * hides the view and zeroes the animated value.
 */
public final class AnimationResetAction implements Function0 {
    public final int kind;
    public final MutableFloatState animatable;
    public final MutableState visibleState;

    public AnimationResetAction(MutableFloatState animatable, MutableState visibleState, int kind) {
        this.kind = kind;
        this.animatable = animatable;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 restores the value, and every other kind hides the view.
        switch (this.kind) {
            case 0:
                GalleryComposables.setFloatState(this.animatable, 1.0F);
                // The size state is reset to 0L along with the value.
                GalleryComposables.setSizeState(0L, this.visibleState);
                return Unit.INSTANCE;
            default:
                Boolean bool = Boolean.FALSE;
                // The view is hidden before the value is zeroed.
                visibleState.setValue(bool);
                this.animatable.setFloatValue(0.0F);
                return Unit.INSTANCE;
        }
    }
}
