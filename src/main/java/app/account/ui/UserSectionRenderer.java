/*
 * Renders one of two user-data form sections through a single Function2 class whose kind field
 * chooses the target. Construction captures the content state, seven callbacks, a flags value and
 * the kind. invoke reads the Composer, combines the stored flags with 1 into change flags, and
 * passes the same argument list to either BasicInfoForm or FirmAndBankForm.
 */
package app.account.ui;

import cz.pridador.base.lib.account.model.user.data.UserDataContentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserSectionRenderer implements Function2 {

    public final Function1 titleState;
    public final Function1 actionState;
    public final UserDataContentState userState;
    public final Function1 iconState;
    public final Function1 enabledState;
    public final Function1 hintState;
    public final Function1 errorState;
    public final Function1 valueState;
    /**
     * Combined as flags | 1 on every call; for example, flags 4 gives 5 before updateChangedFlags.
     */
    public final int flags;
    /**
     * Kind 0 selects BasicInfoForm; any other value, such as 1 or -3, selects FirmAndBankForm.
     */
    public final int kind;

    /**
     * The constructor order differs from the field declaration order. invoke follows the
     * constructor order: title, value, icon, action, enabled, hint, error.
     */
    public UserSectionRenderer(
            UserDataContentState userState,
            Function1 titleState,
            Function1 valueState,
            Function1 iconState,
            Function1 actionState,
            Function1 enabledState,
            Function1 hintState,
            Function1 errorState,
            int flags,
            int kind) {
        this.kind = kind;
        this.userState = userState;
        this.titleState = titleState;
        this.valueState = valueState;
        this.iconState = iconState;
        this.actionState = actionState;
        this.enabledState = enabledState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which form section this lambda renders
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    UserDataFormFieldsKt.BasicInfoForm(this.userState, this.titleState, this.valueState, this.iconState,
                            this.actionState, this.enabledState, this.hintState, this.errorState, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Receives exactly the arguments BasicInfoForm does, so the two sections
                    // differ only in the function called.
                    UserDataFormFieldsKt.FirmAndBankForm(
                            this.userState,
                            this.titleState,
                            this.valueState,
                            this.iconState,
                            this.actionState,
                            this.enabledState,
                            this.hintState,
                            this.errorState,
                            composer,
                            changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
