/*
 * Pointer input handler that, for each pointer input scope, builds a GalleryEffectScope and runs
 * it inside coroutineScope. The scope receives the shared scale, offset and size states, the
 * padding, scroll bounds, density and layout direction. It also receives the full-scale,
 * partial-scale and release callbacks. The fields carry the same values as GalleryPanAnimation
 * plus the release callback.
 */
package app.gallery;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import support.CoroutineBuilders;

import app.ui3.EdgeBounds;
import app.ui3.EdgeBoundsImpl;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class GalleryPointerHandler implements PointerInputEventHandler {

    public final State $contentSize$delegate;
    public final Density $density;
    public final LayoutDirection $layoutDirection;
    public final Function0 $onFullScale;
    public final Function0 $onPartialScale;
    public final Function0 $onRelease;
    public final float $padding;
    public final Dp $scale$delegate;
    public final EdgeBounds $scrollBounds;
    public final State $size$delegate;
    public final State $targetOffset;

    /**
     * Accepts the concrete EdgeBoundsImpl but stores it as EdgeBounds, so only that interface is
     * used afterwards.
     */
    public GalleryPointerHandler(Function0 function0, Function0 function02, float f, EdgeBoundsImpl edgeBounds, Density offsetScope,
            LayoutDirection layoutDirection, Dp dp, State composeState, State composeState2, State composeState3,
            Function0 function03) {
        this.$onFullScale = function0;
        this.$onPartialScale = function02;
        this.$padding = f;
        this.$scrollBounds = edgeBounds;
        this.$density = offsetScope;
        this.$layoutDirection = layoutDirection;
        this.$scale$delegate = dp;
        this.$targetOffset = composeState;
        this.$size$delegate = composeState2;
        this.$contentSize$delegate = composeState3;
        this.$onRelease = function03;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // A fresh scope object is made on every invocation, and the handler itself holds only the
        // final fields it was built with.
        GalleryEffectScope galleryEffectScope = new GalleryEffectScope(pointerInputScope, this.$onFullScale, this.$onPartialScale, this.$padding, this.$scrollBounds, this.$density, this.$layoutDirection, this.$scale$delegate, this.$targetOffset, this.$size$delegate, this.$contentSize$delegate, this.$onRelease, null);
        // If coroutineScope suspends, the suspension marker is handed back so the caller resumes
        // later through the continuation. Otherwise the finished call reports Unit.
        return CoroutineBuilders.coroutineScope(galleryEffectScope, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

}
