/*
 * Builds the login screen content as three nested composable lambdas that share one class and are
 * picked by index. Index 0 provides the local Android Context and composes index 1, which provides
 * ErrorHandlerHolder and composes index 2. Index 2 shows a spinner whose callback is a
 * LoginLazyProvider remembered per activity. Each level skips its body when Compose allows the
 * group to be skipped.
 */
package app.identity.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose2.ConfirmationScreens;

import errorhandling.ErrorHandlerHolder;

import cz.pridador.base.android.identity.ui.activity.LoginActivity;

import uiutils.LazyUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LoginScreenContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final LoginActivity activity;

    public LoginScreenContent(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // With intValue 2 the first argument is false, and with intValue 3 it is true;
                // when shouldExecute returns false, skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested content is index 1 for the same activity, wrapped by
                    // composableLambda under a fixed key so that each recomposition reuses one
                    // group.
                    LazyUtils.ProvideContext((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1776919956, true, new LoginScreenContent(loginActivity, 1)), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Placing index 2 inside this provider puts the spinner under both the Context
                    // and the error-handler providers.
                    ErrorHandlerHolder.Provide(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1989853120, true, new LoginScreenContent(loginActivity, 2)), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean h = composerImpl2.changedInstance(loginActivity);
                    // Empty marks the first composition, when nothing has been remembered yet, so
                    // a provider is created then too.
                    Object N = composerImpl2.rememberedValue();
                    // Reuse the remembered provider unless the activity changed
                    if (h || N == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        N = new LoginLazyProvider(loginActivity, 2);
                        composerImpl2.updateRememberedValue(N);
                    }
                    // The spinner gets the remembered LoginLazyProvider, built with index 2, as
                    // its Function0 callback.
                    ConfirmationScreens.Spinner((kotlin.jvm.functions.Function0) N, 0, composerImpl2, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
