/*
 * Packages a screen modifier, a UserDataContentState and fourteen one-argument callbacks into a
 * two-argument function that renders the user data layout. A caller constructs it once with every
 * dependency. Each later invoke receives a Composer and an Integer, computes change flags, and
 * forwards everything unchanged to UserDataComposablesKt.UserDataLayout. All fields are final, so
 * one instance always renders with the same callbacks.
 */
package app.account.ui;

import cz.pridador.base.lib.account.model.user.data.UserDataContentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ScreenModifier;

public final class UserDataBinder implements Function2 {

    public final Function1 addressState;
    public final Function1 birthState;
    public final Function1 emailState;
    public final Function1 nameState;
    public final ScreenModifier modifier;
    public final Function1 phoneState;
    public final Function1 cityState;
    public final UserDataContentState userState;
    public final Function1 zipState;
    public final Function1 saveAction;
    public final Function1 countryState;
    public final Function1 dateState;
    public final Function1 toggleState;
    public final Function1 genderState;
    public final Function1 badgeState;
    public final Function1 avatarState;

    /**
     * Stores the callbacks by position, from fn1 as emailState through fn14 as saveAction. invoke
     * passes them back in this same order, so a new callback must sit at matching positions in
     * both places.
     */
    public UserDataBinder(
            ScreenModifier modifier,
            UserDataContentState userDataContentState,
            Function1 fn1,
            Function1 fn2,
            Function1 fn3,
            Function1 fn4,
            Function1 fn5,
            Function1 fn6,
            Function1 fn7,
            Function1 fn8,
            Function1 fn9,
            Function1 fn10,
            Function1 fn11,
            Function1 fn12,
            Function1 fn13,
            Function1 fn14,
            int i) {
        this.modifier = modifier;
        this.userState = userDataContentState;
        this.emailState = fn1;
        this.nameState = fn2;
        this.phoneState = fn3;
        this.addressState = fn4;
        this.birthState = fn5;
        this.genderState = fn6;
        this.avatarState = fn7;
        this.badgeState = fn8;
        this.toggleState = fn9;
        this.dateState = fn10;
        this.countryState = fn11;
        this.cityState = fn12;
        this.zipState = fn13;
        this.saveAction = fn14;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A wrong type throws
        // ClassCastException, and a null second argument throws NullPointerException at getClass.
        Composer composerData = (Composer) obj;
        ((Integer) obj2).getClass();

        // The changed flags come from the constant 1, not from the incoming Integer, which is only
        // type-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UserDataComposablesKt.UserDataLayout(
                this.modifier,
                this.userState,
                this.emailState,
                this.nameState,
                this.phoneState,
                this.addressState,
                this.birthState,
                this.genderState,
                this.avatarState,
                this.badgeState,
                this.toggleState,
                this.dateState,
                this.countryState,
                this.cityState,
                this.zipState,
                this.saveAction,
                composerData,
                changed);
        return Unit.INSTANCE;
    }
}
