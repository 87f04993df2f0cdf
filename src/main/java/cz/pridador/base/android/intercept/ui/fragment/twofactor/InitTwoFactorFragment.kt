/*
 * Hosts a two-factor screen whose Compose content is InitCyraVo, driven by InitTwoFactorViewModel
 * with InitTwoFactorViewState as its state. The first intent it sends is built from
 * InitTwoFactorParams, read through the intent helper.
 */
package cz.pridador.base.android.intercept.ui.fragment.twofactor

import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import s81.InitTwoFactorViewState

/**
 * Shows InitCyraVo and has InitTwoFactorViewState as its view state. The initial intent is
 * built from InitTwoFactorParams.
 */
class InitTwoFactorFragment : MviComposeFragment<InitTwoFactorIntent, InitTwoFactorViewState> () {

    override val viewModel: InitTwoFactorViewModel by MviFragment.VMProvider(InitTwoFactorViewModel::class, null)
    override val content: @Composable () -> Unit = { InitCyraVo() }

    /**
     * A null params gives a null initial intent, so no Init is sent. Otherwise all ten fields are
     * copied by name, so a field added to InitTwoFactorParams must be mapped here to reach the
     * view model.
     */
    override val initialIntent: () -> InitTwoFactorIntent? = intent<InitTwoFactorParams> { params ->
        params?.let {
            InitTwoFactorIntent.Init(
                url = it.url,
                title = it.title,
                subTitle = it.subTitle,
                buyInfoState = it.buyInfoState,
                className = it.className,
                customerPhone = it.customerPhone,
                isLogged = it.isLogged,
                ribbonState = it.ribbonState,
                isIxfApp = it.isIxfApp,
                fromWeb = it.fromWeb
            )
        }
    }

    companion object
}
