/*
 * Captures a screen modifier, a UserDataContentState, fifteen one-argument callbacks and four
 * no-argument callbacks as a two-argument function that draws the user data form. Each invoke
 * takes a Composer and an Integer, derives change flags, and passes every captured value to
 * UserDataScreens.UserDataContent in constructor order. The instance holds no mutable state, so
 * repeated invocations render with identical inputs.
 */
package app.account.ui;

import cz.pridador.base.lib.account.model.user.data.UserDataContentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ScreenModifier;

public final class UserFormBinder implements Function2 {

    public final Function1 birthState;
    public final Function0 phoneSpec;

    public final Function1 streetState;
    public final Function1 zipState;
    public final Function1 phoneCodeState;
    public final Function1 mailState;
    public final Function1 noteState;
    public final Function1 saveState;
    public final Function1 cancelState;
    public final Function1 genderState;
    public final Function1 firstNameState;
    public final Function1 cityState;
    public final ScreenModifier modifier;
    public final Function0 doneSpec;
    public final Function1 countryState;
    public final Function1 nameState;
    public final Function1 lastNameState;

    public final Function1 middleNameState;
    public final UserDataContentState userState;
    public final Function0 addressSpec;
    public final Function0 emailSpec;

    /**
     * Parameter types are interleaved: fn1 comes first, then the three Function0 values fn0_1 to
     * fn0_3, then fn2 through fn15, then fn0_4. invoke repeats this exact sequence, so reordering
     * fields or arguments here would hand a callback to the wrong slot.
     */
    public UserFormBinder(
            ScreenModifier modifier,
            UserDataContentState userDataContentState,
            Function1 fn1,
            Function0 fn0_1,
            Function0 fn0_2,
            Function0 fn0_3,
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
            Function1 fn15,
            Function0 fn0_4,
            int i) {
        this.modifier = modifier;
        this.userState = userDataContentState;
        this.nameState = fn1;
        this.emailSpec = fn0_1;
        this.phoneSpec = fn0_2;
        this.addressSpec = fn0_3;
        this.firstNameState = fn2;
        this.lastNameState = fn3;
        this.middleNameState = fn4;
        this.birthState = fn5;
        this.genderState = fn6;
        this.countryState = fn7;
        this.cityState = fn8;
        this.streetState = fn9;
        this.zipState = fn10;
        this.phoneCodeState = fn11;
        this.mailState = fn12;
        this.noteState = fn13;
        this.saveState = fn14;
        this.cancelState = fn15;
        // doneSpec is the last argument before the Composer, matching fn0_4's last place among the
        // constructor callbacks.
        this.doneSpec = fn0_4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException. getClass throws
        // NullPointerException when the Integer is null, and its value is otherwise ignored.
        Composer composerData = (Composer) obj;
        ((Integer) obj2).getClass();

        // The flags are always built from 1, whatever Integer is passed in.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UserDataScreens.UserDataContent(
                this.modifier,
                this.userState,
                this.nameState,
                this.emailSpec,
                this.phoneSpec,
                this.addressSpec,
                this.firstNameState,
                this.lastNameState,
                this.middleNameState,
                this.birthState,
                this.genderState,
                this.countryState,
                this.cityState,
                this.streetState,
                this.zipState,
                this.phoneCodeState,
                this.mailState,
                this.noteState,
                this.saveState,
                this.cancelState,
                this.doneSpec,
                composerData,
                changed);
        return Unit.INSTANCE;
    }
}
