/*
 * Re-invokes a phone field composable with captured arguments. Variant 0 calls
 * RegisterComposables.RegisterPhoneField, and any other variant calls
 * AddressFormComponents.AddressPhoneField. Both receive the same state string, PhoneFormFieldState
 * and the two handler functions, plus the Composer passed in as the first argument, and Unit is
 * returned.
 */
package app.identity;

import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;

import app.address.ui.AddressFormComponents;

import androidx.compose.runtime.Composer;

public final class PhoneFieldContent implements kotlin.jvm.functions.Function2 {
        public PhoneFieldContent(String state, PhoneFormFieldState phoneFormState, kotlin.jvm.functions.Function1 phoneFormHandler$delegate, kotlin.jvm.functions.Function1 countryCodeChanged$delegate, int mask, int variant) {
            this.variant = variant;
            this.state = state;
            this.phoneFormState = phoneFormState;
            this.phoneFormHandler$delegate = phoneFormHandler$delegate;
            this.countryCodeChanged$delegate = countryCodeChanged$delegate;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                switch (this.variant) {
                    case 0:
                        // The changed-flags value 1 has only the force bit set, so the callee
                        // treats every parameter as uncertain and runs its body instead of
                        // skipping it.
                        RegisterComposables.RegisterPhoneField(this.state, this.phoneFormState, this.phoneFormHandler$delegate, this.countryCodeChanged$delegate, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                        break;
                    default:
                        // The address form variant gets the same four captured values and forced
                        // flags as the registration variant, so both fields render from identical
                        // inputs.
                        AddressFormComponents.AddressPhoneField(this.state, this.phoneFormState, this.phoneFormHandler$delegate, this.countryCodeChanged$delegate, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                        break;
                }
                return kotlin.Unit.INSTANCE;
        }

    // Selects which phone field composable this lambda renders
    public final int variant;
    public final String state;
    public final PhoneFormFieldState phoneFormState;
    public final kotlin.jvm.functions.Function1 phoneFormHandler$delegate;
    public final kotlin.jvm.functions.Function1 countryCodeChanged$delegate;
}
