/*
 * Hosts a two-factor step whose Compose content is CyraVo, driven by TwoFactorViewModel with
 * TwoFactorViewState as its state. The first intent is built from TwoFactorParams.
 */
package cz.pridador.base.android.intercept.ui.fragment.twofactor

import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import s81.TwoFactorViewState

/**
 * Shows CyraVo, and its view state is TwoFactorViewState.
 */
class TwoFactorFragment : MviComposeFragment<TwoFactorIntent, TwoFactorViewState> () {

    override val viewModel: TwoFactorViewModel by MviFragment.VMProvider(TwoFactorViewModel::class, null)
    override val content: @Composable () -> Unit = { CyraVo() }

    /**
     * A null params gives a null initial intent. Otherwise seven fields go into Init, with
     * stepForm in place of a url and no customerPhone, isIxfApp or fromWeb.
     */
    override val initialIntent: () -> TwoFactorIntent? = intent<TwoFactorParams> { params ->
        params?.let {
            TwoFactorIntent.Init(
                stepForm = it.stepForm,
                title = it.title,
                subTitle = it.subTitle,
                buyInfoState = it.buyInfoState,
                className = it.className,
                isLogged = it.isLogged,
                ribbonState = it.ribbonState
            )
        }
    }

    companion object
}
