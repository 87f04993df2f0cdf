package app.identity;

import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;

import app.address.ui.AddressFormComponents;

import app.common4.l;
import app.common4.q_2;

public final class PhoneFieldContent implements ke1.f_2 {
        /**
         * The mask argument is not kept.
         */
        public PhoneFieldContent(String state, PhoneFormFieldState phoneFormState, ke1.d_2 phoneFormHandler$delegate, ke1.d_2 countryCodeChanged$delegate, int mask, int variant) {
            this.variant = variant;
            this.state = state;
            this.phoneFormState = phoneFormState;
            this.phoneFormHandler$delegate = phoneFormHandler$delegate;
            this.countryCodeChanged$delegate = countryCodeChanged$delegate;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                // Variant 0 renders the registration phone field; any other value renders the
                // address form one.
                switch (this.variant) {
                    case 0:
                        RegisterComposables.RegisterPhoneField(this.state, this.phoneFormState, this.phoneFormHandler$delegate, this.countryCodeChanged$delegate, (l) obj, q_2.N(1));
                        break;
                    default:
                        AddressFormComponents.AddressPhoneField(this.state, this.phoneFormState, this.phoneFormHandler$delegate, this.countryCodeChanged$delegate, (l) obj, q_2.N(1));
                        break;
                }
                return ud1.z_2.a;
        }

    // Selects which phone field composable this lambda renders
    public final int variant;
    public final String state;
    public final PhoneFormFieldState phoneFormState;
    public final ke1.d_2 phoneFormHandler$delegate;
    public final ke1.d_2 countryCodeChanged$delegate;
}
