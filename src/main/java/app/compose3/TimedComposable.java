package app.compose3;

/**
 * Variant 0 restarts the detail skeleton, any other value the loading indicator.
 */
public final class TimedComposable implements ke1.f_2 {

    public final int variant;
    public final long value;
    public final ke1.f_2 content;
    public final int changed;
    public final int defaults;

    public TimedComposable(long j11, ke1.f_2 function2, int i, int i8, int i11) {
        this.variant = i11;
        this.value = j11;
        this.content = function2;
        this.changed = i;
        this.defaults = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        z2.l composer = (z2.l) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored changed flags with bit 0 set, which forces the restarted call to run;
                // the defaults mask passes through unchanged.
                int updateChangedFlags = z2.q_2.N(this.changed | 1);
                DeliveryPlaceUiKt.PlaceDetailSkeleton(this.value, this.content, composer, updateChangedFlags, this.defaults);
                break;
            default:
                int updateChangedFlags2 = z2.q_2.N(this.changed | 1);
                DeliveryPlaceUiKt.LoadingIndicator(this.value, this.content, composer, updateChangedFlags2, this.defaults);
                break;
        }
        return ud1.z_2.a;
    }
}
