/*
 * Renders one of two pieces of admin login UI, chosen by variant. Variant 0 shows a SectionCard
 * with the localized login title, whose action is AdminLoginAction(viewModel, 1). Any other
 * variant shows a full-width Button labelled with the login button text, which runs
 * AdminLoginAction(viewModel, 2). Both branches skip their body when the composer allows it. Both
 * also remember their action, so it is rebuilt only when the view model instance changes.
 */
package app.identity;

import app.ui.compose2.ComponentsKt;
import app.ui.compose2.NestedTitleNavItem;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.OnlyText;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingKt;

import androidx.compose.runtime.Composer;

import app.localization4.LocalizedStrings;

import app.admin.login.AdminLoginAction;

import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel;

public final class AdminLoginContent implements kotlin.jvm.functions.Function2 {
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
                        Composer composer2 = (Composer) obj;
                        // When the low two bits of the changed flags equal 2 (inputs unchanged),
                        // the first argument is false and the composer may skip the body. Bit 0 is
                        // passed so that a forced run still executes, for example when the flags
                        // are 3.
                        if (composer2.shouldExecute(((((Integer) obj2).intValue() & 3) != 2), ((Integer) obj2).intValue() & 1)) {
                            String loginCommand = resources.StringResources.stringResource(LocalizedStrings.login, composer2);
                            boolean loginCommand2 = composer2.changedInstance(this.viewModel);
                            Object obj3 = composer2.rememberedValue();
                            // A new action is created only when the view model instance differs or
                            // nothing has been remembered yet (the Empty sentinel). Otherwise the
                            // same Function0 is reused across recompositions, so the card's click
                            // lambda stays stable.
                            if (loginCommand2 || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                obj3 = new AdminLoginAction(this.viewModel, 1);
                                composer2.updateRememberedValue(obj3);
                            }
                            ComponentsKt.SectionCard(new NestedTitleNavItem((kotlin.jvm.functions.Function0) obj3, loginCommand), null, composer2, 0,6);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        Composer composer2 = (Composer) obj;
                        if (composer2.shouldExecute(((((Integer) obj2).intValue() & 3) != 2), ((Integer) obj2).intValue() & 1)) {
                            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingKt.paddingSymmetric(Modifier.Companion, 0.0F, 12, 1), 1.0F);
                            boolean loginCommand2 = composer2.changedInstance(this.viewModel);
                            Object obj3 = composer2.rememberedValue();
                            if (loginCommand2 || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                obj3 = new AdminLoginAction(this.viewModel, 2);
                                composer2.updateRememberedValue(obj3);
                            }
                            // OnlyText carries the localized button label. The literal
                            // AdminLoginButton string is passed to the button as well. The
                            // integers after the composer are Compose's changed and default bit
                            // masks for this call.
                            ButtonKt.Button(modifier, (kotlin.jvm.functions.Function0) obj3, null, new OnlyText(0, 30, resources.StringResources.stringResource(LocalizedStrings.loginButtonText, composer2), null), null, null,
                                    false, false, false, null, null, false, "AdminLoginButton", null, composer2, 6, 384, 12276);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
            }
        }
}
