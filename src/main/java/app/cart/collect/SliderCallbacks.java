/*
 * Three slider callbacks share one class and are chosen by mode. Mode 0 records the measured size
 * into SliderState, and mode 1 sets a new value with clamping and step snapping and reports
 * whether it changed. Any other mode ends a gesture by resetting the offset and running the end
 * action.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import interpolation.Lerp;
import mathutil.MathUtils;
import pointer.InputEvent;
import ranges.FloatRange;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.unit.IntSize;

public final class SliderCallbacks
        implements Function1 {

    public final int mode;
    public final SliderState state;

    public SliderCallbacks(SliderState sliderState, int n) {
        this.mode = n;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                IntSize size = (IntSize)object;
                // IntSize packs the width in the high 32 bits and the height in the low 32 bits.
                int width = (int)(size.getPackedValue() >> 32);
                SliderState state = this.state;
                state.widthState.setIntValue(width);
                int height = (int)(size.getPackedValue() & 0xFFFFFFFFL);
                state.heightState.setIntValue(height);
                break;
            }
            case 1: {
                SliderState state = this.state;
                FloatState valueState = state.valueState;
                float newValue = (Float)object;
                FloatRange valueRange = state.valueRange;
                float start = valueRange.start;
                float end = valueRange.endInclusive;
                // The value is clamped into [start, endInclusive] first, so snapping always sees
                // an in-range value.
                float snapped = MathUtils.clampFloat(newValue, start, end);
                int steps = state.steps;
                boolean changed = false;
                if (steps > 0) {
                    // steps ticks between the ends give steps + 1 segments and steps + 2 tick
                    // values. A steps of Integer.MAX_VALUE overflows segments to a negative number
                    // and skips snapping.
                    int segments = steps + 1;
                    if (segments >= 0) {
                        // snap to the nearest tick
                        float minDistance = Float.MAX_VALUE;
                        float closest = snapped;
                        int tick = 0;
                        while (true) {
                            float tickValue = Lerp.lerp(start, end, (float)tick / segments);
                            float distance = tickValue - snapped;
                            // With <=, a later tick wins a tie. Example: range 0 to 10 with steps
                            // 1 gives ticks 0, 5 and 10, so 7 snaps to 5, while 7.5 ties between 5
                            // and 10 and ends at 10.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }
                            if (tick == segments) {
                                snapped = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }
                if (snapped != valueState.getFloatValue()) {
                    if (snapped != valueState.getFloatValue()) {
                        // When onValueChange is supplied it receives the value, and the state does
                        // not update itself.
                        Function1 onValueChange = state.onValueChange;
                        if (onValueChange != null) {
                            onValueChange.invoke(snapped);
                        } else {
                            state.updateValue(snapped);
                        }
                    }
                    Function0 onValueChangeFinished = state.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                    changed = true;
                }
                // This mode returns a Boolean instead of Unit. It is true only when the snapped
                // value differed from the current one, and by then onValueChangeFinished has
                // already run.
                return changed;
            }
            default: {
                InputEvent inputEvent = (InputEvent)object;
                SliderState state = this.state;
                // The input event itself is not read.
                state.applyOffset(0.0f);
                state.gestureEndAction.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
