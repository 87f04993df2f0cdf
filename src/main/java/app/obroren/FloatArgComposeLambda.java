package app.obroren;

/**
 * Wraps one PrideRex call so it can be passed as a composable lambda.
 */
public final class FloatArgComposeLambda implements kotlin.jvm.functions.Function2 {

    public final float value;

    /** change flags, combined with |1 when invoked */
    public final int changed;

    /** default-argument mask */
    public final int defaultFlags;

    public FloatArgComposeLambda(float value, int changed, int defaultFlags) {
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Only unboxes the argument, so a null fails fast. The stored flags are used instead of
        // the value passed in.
        changedValue.getClass();
        // ORing with 1 sets the force-recompose bit on the stored change flags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PrideRexComposablesKt.renderVerticalSpace(value, composer, i, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
