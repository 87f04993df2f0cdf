package app.identity.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose2.ConfirmationScreens;

import errorhandling.ErrorHandlerHolder;

import cz.pridador.base.android.identity.ui.activity.LoginActivity;

import uiutils.LazyUtils;

import ud1.z_2;

import app.common4.p_2;

/**
 * Composable lambda for the login screen; index picks one of three nested layers, each wrapping
 * the next.
 */
public final class LoginScreenContent implements ke1.f_2 {
    public final int index;
    public final LoginActivity activity;

    public LoginScreenContent(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z_2 unit = z_2.a;
        z2.l composer = (z2.l) obj;
        int intValue = (Integer) obj2;
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0: {
                p_2 composerImpl = (p_2) composer;
                // Skip work when the changed-flags say this call can be skipped; otherwise
                // composition must be told to skip the group.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Provides the current Context, then composes layer 1 inside it.
                    LazyUtils.ProvideContext((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b), h3.h_2.e(1776919956, new LoginScreenContent(loginActivity, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                p_2 composerImpl = (p_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Wraps layer 2 in the error handler provider, so errors in the spinner reach
                    // it.
                    ErrorHandlerHolder.Provide(h3.h_2.e(1989853120, new LoginScreenContent(loginActivity, 2), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                p_2 composerImpl2 = (p_2) composer;
                if (composerImpl2.S(intValue & 1, (intValue & 3) != 2)) {
                    // True when the activity differs from the one remembered last time.
                    boolean h = composerImpl2.h(loginActivity);
                    Object N = composerImpl2.N();
                    // Reuse the remembered provider unless the activity changed
                    if (h || N == z2.k_2.a) {
                        N = new LoginLazyProvider(loginActivity, 2);
                        composerImpl2.n0(N);
                    }
                    // Shows the spinner with the remembered provider, so recomposition does not
                    // recreate it.
                    ConfirmationScreens.Spinner((ke1.a_2) N, 0, composerImpl2, 2);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
        }
    }
}
