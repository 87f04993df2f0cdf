/*
 * Wraps a DataHolder, fifteen one-argument state callbacks, and click and long-click handlers into
 * a two-argument function that renders a user section. A caller creates it with all inputs. Each
 * invoke accepts a Composer and an Integer, computes change flags from 1, and forwards the holder,
 * callbacks and handlers to UserDataComposablesKt.UserDataContent. Nothing is mutated after
 * construction.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mvi.DataHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserSectionBinder implements Function2 {

    public final Function1 titleState;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final Function1 countState;
    public final Function1 hintState;
    public final Function1 actionState;
    public final Function1 subtitleState;
    public final Function1 selectedState;
    public final Function1 trailState;
    public final Function1 iconState;
    public final Function1 footerState;

    public final Function1 visibleState;
    public final Function1 valueState;
    public final DataHolder host;
    public final Function1 labelState;
    public final Function1 enabledState;
    public final Function1 errorState;

    /**
     * Parameters carry the same names as the fields they fill. The assignment order matches the
     * argument order used in invoke: the holder first, then titleState through footerState, then
     * onClick and onLongClick.
     */
    public UserSectionBinder(
            DataHolder userDataStore,
            Function1 titleState,
            Function1 subtitleState,
            Function1 iconState,
            Function1 valueState,
            Function1 enabledState,
            Function1 hintState,
            Function1 errorState,
            Function1 countState,
            Function1 visibleState,
            Function1 selectedState,
            Function1 labelState,
            Function1 trailState,
            Function1 actionState,
            Function1 footerState,
            Function0 onClick,
            Function0 onLongClick,
            int i) {
        this.host = userDataStore;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.valueState = valueState;
        this.enabledState = enabledState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.countState = countState;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.labelState = labelState;
        this.trailState = trailState;
        this.actionState = actionState;
        this.footerState = footerState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // throws NullPointerException from getClass.
        Composer composerData = (Composer) obj;
        ((Integer) obj2).getClass();

        // The incoming Integer does not affect the flags passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The two Function0 handlers come last, after all fifteen Function1 callbacks and before
        // the Composer and flags.
        UserDataComposablesKt.UserDataContent(
                this.host,
                this.titleState,
                this.subtitleState,
                this.iconState,
                this.valueState,
                this.enabledState,
                this.hintState,
                this.errorState,
                this.countState,
                this.visibleState,
                this.selectedState,
                this.labelState,
                this.trailState,
                this.actionState,
                this.footerState,
                this.onClick,
                this.onLongClick,
                composerData,
                changed);
        return Unit.INSTANCE;
    }
}
