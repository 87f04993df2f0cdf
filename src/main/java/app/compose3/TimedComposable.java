/*
 * Re-invokes one of two composables with a stored long, a content lambda, and the original changed
 * and default flags. Variant 0 calls PlaceDetailSkeleton, and any other variant calls
 * LoadingIndicator.
 */
package app.compose3;

public final class TimedComposable implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final long value;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int defaults;

    public TimedComposable(long j11, kotlin.jvm.functions.Function2 function2, int i, int i8, int i11) {
        this.variant = i11;
        this.value = j11;
        this.content = function2;
        this.changed = i;
        this.defaults = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored changed flags get their low bit set before updateChangedFlags; for
                // example, 6 becomes 7. The defaults mask is passed through unchanged.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeliveryPlaceUiKt.PlaceDetailSkeleton(this.value, this.content, composer, updateChangedFlags, this.defaults);
                break;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeliveryPlaceUiKt.LoadingIndicator(this.value, this.content, composer, updateChangedFlags2, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
