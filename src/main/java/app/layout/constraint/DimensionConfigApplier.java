/*
 * Configures a Barrier helper widget from a direction and a margin: apply maps the direction's
 * ordinal to a barrier type and sets both on the lazily created Barrier.
 */
package app.layout.constraint;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.HelperWidget;

public final class DimensionConfigApplier extends HelperReference {
    public Barrier layoutParams;
    public State.Direction dimensionType;
    public int dimensionValue;

    public DimensionConfigApplier(State layout, State.Helper type) {
        super(layout, type);
    }

    public final void apply() {
        // Called for its side effect of creating layoutParams, which the two setter calls below
        // need to be non-null.
        getHelperWidget();
        // groups the type's ordinal into one of the widget's four side values
        int ordinal = dimensionType.ordinal();
        // Ordinals 1 and 3 give 1, 4 gives 2, 5 gives 3, and 0, 2 or any other ordinal give 0.
        int i = ordinal != 1 && ordinal != 3 ? ordinal == 4 ? 2 : ordinal == 5 ? 3 : 0 : 1;
        layoutParams.setBarrierType(i);
        layoutParams.setMargin(dimensionValue);
    }

    /**
     * Returns this so margin calls can be chained.
     */
    public final ConstraintReference margin(int v) {
        dimensionValue = v;
        return this;
    }

    public final ConstraintReference margin(Object percent) {
        // Both margin overloads share dimensionValue, so whichever runs last decides the value.
        dimensionValue = mHelperState.convertDimension(percent);
        return this;
    }

    public final HelperWidget getHelperWidget() {
        if (layoutParams == null) {
            layoutParams = new Barrier();
        }
        return layoutParams;
    }
}
