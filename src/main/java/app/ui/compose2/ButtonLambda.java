/*
 * Adapts three composable calls into one function object that Compose invokes with a Composer and
 * an Integer of changed flags, choosing the call by classId. Ids 0 and 1 re-run the overflow or
 * toggle action button with the stored click handler, forcing the lowest flag bit. Any other id
 * draws a section card with the settings header, whose body wraps the same handler. The handler is
 * the only captured state, so each instance is fixed at construction.
 */
package app.ui.compose2;

import app.ui.compose5.MultiLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int classId;
    public final Function0 onClick;

    public ButtonLambda(Function0 function0) {
        this.classId = 2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj4 = obj;
        Object obj5 = obj2;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj4;
                ((Integer) obj5).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.overflowActionButton(this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj4;
                ((Integer) obj5).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionButtons.toggleActionButton(this.onClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                // The low two bits equal 2 when nothing changed, so flags 2 give false and 3 give
                // true; bit 0 is the skip flag handed to shouldExecute.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // The card body is a tracked composable lambda created under a fixed group
                    // key, with the click handler passed into its block.
                    ComposableLambda cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -2046470079, true, new MultiLambda(3, this.onClick));
                    ComponentsKt.SectionCard(SettingsCardsSingletons.header, cardContent, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * classId comes from the third argument here.
     */
    public ButtonLambda(Function0 function0, int i, int i2) {
        this.classId = i2;
        this.onClick = function0;
    }
}
