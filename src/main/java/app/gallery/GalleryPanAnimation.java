/*
 * Handles one zoom-and-pan gesture step. The first argument multiplies the current scale, and the
 * second is a pan delta added to the stored offset. The scale is clamped to the range 1 to 3. At
 * exactly 1 the full-scale callback runs and the offset is reset to zero. Otherwise the
 * partial-scale callback runs and the new offset is clamped so the scaled content stays within its
 * edges plus the scroll bounds. The returned Boolean is true only while the scale is above 1.
 */
package app.gallery;

import foundation.HashCombiner;

import app.ui3.EdgeBounds;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geometry.InputEvent2;

import ranges.RangeUtils;

public final class GalleryPanAnimation implements Function2 {

    public final State $contentSize$delegate;
    public final Density $density;
    public final LayoutDirection $layoutDirection;
    public final Function0 $onFullScale;
    public final Function0 $onPartialScale;
    public final float $padding;
    public final Dp $scale$delegate;
    public final EdgeBounds $scrollBounds;
    public final State $size$delegate;
    public final State $targetOffset;

    public GalleryPanAnimation(Function0 function0, Function0 function02, float f, EdgeBounds edgeBounds, Density offsetScope,
            LayoutDirection layoutDirection, Dp dp, State composeState, State composeState2, State composeState3) {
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        float f = (Float) obj;
        InputEvent2 pan = (InputEvent2) obj2;
        Dp dp = this.$scale$delegate;
        // Multiply, then clamp. At scale 2.5 a step factor of 1.6 gives 4.0, which is stored as
        // 3.0, and a factor of 0.3 gives 0.75, which is stored as 1.0.
        GalleryComposables.setFloatState(dp, dp.getValue() * f);
        GalleryComposables.setFloatState(dp, RangeUtils.clamp(dp.getValue(), 1.0f, 3.0f));
        // Exact comparison works because clamping a value below the range yields exactly 1.0.
        boolean z = dp.getValue() == 1.0f;
        State composeState2 = this.$targetOffset;
        if (z) {
            this.$onFullScale.invoke();
            GalleryComposables.setSizeState(0L, composeState2);
        } else {
            this.$onPartialScale.invoke();
            // Offsets are packed longs with the float bits of x in the high 32 bits and y in the
            // low 32 bits.
            GalleryComposables.setSizeState(InputEvent2.add(((InputEvent2) composeState2.getValue()).packedValue, pan.packedValue), composeState2);
            State composeState3 = this.$size$delegate;
            // The viewport width comes from the high half of the packed IntSize, and the height
            // below comes from the low half.
            float fRoundToInt = (float) ((int) (((IntSize) composeState3.getValue()).getPackedValue() >> 32));
            float f6 = 2;
            float fValue = dp.getValue();
            float padding = this.$padding;
            float fLerp = HashCombiner.lerp(fValue, 1, fRoundToInt / f6, padding);
            float fRoundToInt2 = (float) ((int) (((IntSize) composeState3.getValue()).getPackedValue() & 4294967295L));
            // The vertical limit is half the amount by which the scaled viewport height exceeds
            // the content height, floored at zero. Height 1000, content 1200 and scale 2 give
            // (2000 - 1200) / 2 = 400. At scale 1.1 the result is -50, which is floored to 0, and
            // then padding is added.
            float f8 = (dp.getValue() * fRoundToInt2
                    - (int) (((IntSize) this.$contentSize$delegate.getValue()).getPackedValue() & 4294967295L)) / f6;
            float f9 = (f8 < 0.0f ? 0.0f : f8) + padding;
            // Keep the pan offset inside the scaled content extended by the scroll bounds.
            float offsetX = Float.intBitsToFloat((int) (((InputEvent2) composeState2.getValue()).packedValue >> 32));
            float floatValue = RangeUtils.clamp(offsetX,
                    -fLerp - this.$scrollBounds.getLeft(this.$density, this.$layoutDirection),
                    fLerp + this.$scrollBounds.getRight(this.$density, this.$layoutDirection));
            float floatValue2 = RangeUtils.clamp(
                    Float.intBitsToFloat((int) (((InputEvent2) composeState2.getValue()).packedValue & 4294967295L)),
                    -f9 - this.$scrollBounds.getTop(this.$density),
                    f9 + this.$scrollBounds.getBottom(this.$density));
            // Masking the y bits stops a negative y's sign extension from overwriting x in the
            // high half.
            GalleryComposables.setSizeState(((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(floatValue2) & 4294967295L), composeState2);
        }
        return Boolean.valueOf(dp.getValue() > 1.0f);
    }

}
