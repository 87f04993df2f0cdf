/*
 * Compose restart lambda that re-runs one of two option composables with the captured pair and
 * click callback. classId 0 selects SetOptionRadio, and any other value selects SetOptionCheckbox.
 */
package dynamicform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final int classId;
    public final kotlin.Pair $optionPress;
    public final Function2 $onClick;

    public CallbackInvoker(kotlin.Pair optionPress, Function2 onClick, int changed, int classId) {
        this.classId = classId;
        this.$optionPress = optionPress;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // Only the first argument, the Composer, is used; the second is ignored.
        Composer composer = (Composer) obj;
        switch (classId) {
            case 0: {
                // The changed flags come from updateChangedFlags(1), a fixed input, not from a
                // captured mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SetOptionComposables.SetOptionRadio(this.$optionPress, this.$onClick, composer, changedFlags);
                break;
            }
            default: {
                // Same fixed flag value as the radio branch, so both composables receive identical
                // flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SetOptionComposables.SetOptionCheckbox(this.$optionPress, this.$onClick, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
