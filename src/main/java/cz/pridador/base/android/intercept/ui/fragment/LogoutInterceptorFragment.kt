/*
 * Binds a Compose fragment to LogoutInterceptorViewModel, whose view state type is
 * ProductShareState. It draws LogoutInterceptorContent and starts the view model with a fixed
 * OnViewInitialized intent, so it reads nothing from its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.intercept.ui.fragment

import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorIntent
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import app.intent.route.ProductShareState

class LogoutInterceptorFragment : MviComposeFragment<LogoutInterceptorIntent, ProductShareState>() {

    override val viewModel: LogoutInterceptorViewModel by MviFragment.VMProvider(LogoutInterceptorViewModel::class, null)

    /**
     * The intent carries no data, so the fragment needs no arguments bundle, and a missing one
     * causes no failure here.
     */
    override val initialIntent: () -> LogoutInterceptorIntent = { LogoutInterceptorIntent.OnViewInitialized }

    override val content: @Composable () -> Unit = { LogoutInterceptorContent() }

    /**
     * Empty companion object, declared with no members.
     */
    companion object
}
