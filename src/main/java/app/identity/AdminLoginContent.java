package app.identity;

import app.ui.compose2.ComponentsKt;
import app.ui.compose2.NestedTitleNavItem;

import app.alza.button.ButtonKt;
import app.alza.button.OnlyText;

import n3.o_2;
import n3.r_2;

import app.ui3.l2_2;
import app.ui3.m_2;

import app.common4.k_2;
import app.common4.p_2;

import app.localization4.LocalizedStrings;

import app.admin.login.AdminLoginAction;

import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel;

public final class AdminLoginContent implements ke1.f_2 {
        // Selects which composable content this lambda renders
        public final int variant;
        public final AdminLoginViewModel viewModel;

        public AdminLoginContent(AdminLoginViewModel viewModel, int variant) {
            this.variant = variant;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            switch (this.variant) {
                case 0:
                    {
                        p_2 composer2 = (p_2) obj;
                        // Bit 0 and whether bits 0-1 differ from 2 decide if this group must
                        // recompose; otherwise the composer skips it.
                        if (composer2.S(((Integer) obj2).intValue() & 1, ((((Integer) obj2).intValue() & 3) != 2))) {
                            String loginCommand = te1.a_2.a0(LocalizedStrings.login, composer2);
                            boolean loginCommand2 = composer2.h(this.viewModel);
                            // Reuses the remembered action unless the view model changed or
                            // nothing was stored yet, so a new lambda is built only then.
                            Object obj3 = composer2.N();
                            if (loginCommand2 || obj3 == k_2.a) {
                                obj3 = new AdminLoginAction(this.viewModel, 1);
                                composer2.n0(obj3);
                            }
                            // Variant 0 renders the login row as a section card with the localized
                            // title.
                            ComponentsKt.SectionCard(new NestedTitleNavItem((ke1.a_2) obj3, loginCommand), null, composer2, 0,6);
                        } else {
                            composer2.V();
                        }
                        return ud1.z_2.a;
                    }
                default:
                    {
                        p_2 composer2 = (p_2) obj;
                        if (composer2.S(((Integer) obj2).intValue() & 1, ((((Integer) obj2).intValue() & 3) != 2))) {
                            // Fills the full width with 12 of vertical padding around the button.
                            r_2 modifier = l2_2.d(m_2.x(o_2.a, 0.0F, 12, 1), 1.0F);
                            boolean loginCommand2 = composer2.h(this.viewModel);
                            Object obj3 = composer2.N();
                            if (loginCommand2 || obj3 == k_2.a) {
                                obj3 = new AdminLoginAction(this.viewModel, 2);
                                composer2.n0(obj3);
                            }
                            // Variant 1 and any other value render the login button, tagged
                            // "AdminLoginButton".
                            ButtonKt.Button(modifier, (ke1.a_2) obj3, null, new OnlyText(0, 30, te1.a_2.a0(LocalizedStrings.loginButtonText, composer2), null), null, null,
                                    false, false, false, null, null, false, "AdminLoginButton", null, composer2, 6, 384, 12276);
                        } else {
                            composer2.V();
                        }
                        return ud1.z_2.a;
                    }
            }
        }
}
