/*
 * Composable bodies for the privacy screen, sharing one view model and one state. Kind 0 builds
 * the top bar from a fixed title lambda, a remembered back action that dispatches OnGoBack, and a
 * content lambda that captures the view model and state. Any other kind builds the scaffold from a
 * header lambda and a screen content lambda bound to the same view model and state. Both skip
 * their work when the changed flags allow it.
 */
package app.privacy.ui;

import app.content.ScreenContentLambda;
import app.payment.ui2.ComposableContentLambda;
import app.screen.ScreenLayouts;
import app.topbar.TopBarContentLambda;

import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class PrivacyScreenComposable implements Function2 {
    public final int kind;
    public final PrivacyViewModel viewModel;
    /**
     * The constructor receives a MutableState, but it is stored read-only; writes happen through
     * the original holder.
     */
    public final State state;

    public PrivacyScreenComposable(PrivacyViewModel privacyViewModel, MutableState composeState, int i) {
        this.kind = i;
        this.viewModel = privacyViewModel;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) obj;
        switch (kind) {
            case 0:
                {
                    // The low two bits decide skipping as in the other composables: 2 lets the
                    // composer skip, while any other value renders.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        ComposableContentLambda title = new ComposableContentLambda(28);
                        PrivacyViewModel viewModel = this.viewModel;
                        // Identity is checked here rather than equality, so a new view model
                        // instance always rebuilds the back action.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onBack = composerImpl.rememberedValue();
                        if (viewModelChanged || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onBack = new PrivacyNavigationAction(viewModel, 0);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        // The content slot is wrapped in a composer-remembered composable lambda
                        // with a fixed key, so its captured view model and state are updated on
                        // each recomposition instead of being recreated.
                        ScreenLayouts.topBar(title, null, null, (Function0) onBack, null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -168761165, true, new TopBarContentLambda(viewModel, 10, state)),
                                composerImpl, 1572864, 54);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same skip rule as kind 0: the scaffold is rebuilt only when the flags allow
                    // it.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        PrivacyViewModel viewModel = this.viewModel;
                        // The header and content lambdas are created through the composer with
                        // fixed keys and share the view model and state, so the header and body
                        // read the same data.
                        ScreenLayouts.scaffold(24624, 13,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1968110473, true, new PrivacyHeaderLambda(viewModel, 0)),
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 125270257, true, new ScreenContentLambda(viewModel, 27, state)),
                                null, null, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
