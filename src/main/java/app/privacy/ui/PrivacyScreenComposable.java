package app.privacy.ui;

import app.content.ScreenContentLambda;
import app.payment.ui2.ComposableContentLambda;
import app.screen.ScreenLayouts;
import app.topbar.TopBarContentLambda;

import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.common4.p_2;
import app.common4.v2_2;
import app.common4.y0_2;

/**
 * Composable body for the privacy screen. Kind 0 draws the top bar, and any other kind draws the
 * scaffold.
 */
public final class PrivacyScreenComposable implements Function2 {
    public final int kind;
    public final PrivacyViewModel viewModel;
    public final v2_2 state;

    public PrivacyScreenComposable(PrivacyViewModel privacyViewModel, y0_2 composeState, int i) {
        this.kind = i;
        this.viewModel = privacyViewModel;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        int kind = this.kind;
        z2.l composer = (z2.l) o;
        int changed = (Integer) obj;
        switch (kind) {
            case 0:
                {
                    // Bits 0b10 with bit 0 clear mean the inputs are unchanged, so rendering may
                    // be skipped.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        ComposableContentLambda title = new ComposableContentLambda(28);
                        PrivacyViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        // The back callback is kept across recompositions and rebuilt only when
                        // the view model instance changes.
                        Object onBack = composerImpl.N();
                        if (viewModelChanged || onBack == z2.k_2.a) {
                            onBack = new PrivacyNavigationAction(viewModel, 0);
                            composerImpl.n0(onBack);
                        }
                        ScreenLayouts.topBar(title, null, null, (Function0) onBack, null, null,
                                h3.h_2.e(-168761165, new TopBarContentLambda(viewModel, 10, state), composerImpl),
                                composerImpl, 1572864, 54);
                    } else {
                        // Skipping keeps the previous output in place.
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        PrivacyViewModel viewModel = this.viewModel;
                        ScreenLayouts.scaffold(24624, 13,
                                h3.h_2.e(-1968110473, new PrivacyHeaderLambda(viewModel, 0), composerImpl),
                                h3.h_2.e(125270257, new ScreenContentLambda(viewModel, 27, state), composerImpl),
                                null, null, composerImpl);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
