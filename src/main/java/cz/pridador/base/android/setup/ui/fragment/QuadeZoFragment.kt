/*
 * Shows the QuadeZo screen, feeds its view model from launch intent data and navigates onward once
 * the holder succeeds. On each resume it dispatches OnViewInitialized, which QuadeZoHelper builds
 * from the intent in the QuadeZoParams argument. startRendering watches the holder in the shared
 * state and, on a SuccessResult, runs the router side effect against the hosting activity. The
 * same holder sets the view's error flag and makes canHandle refuse deep links while it is an
 * ErrorResult.
 */
package cz.pridador.base.android.setup.ui.fragment

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import execution.ActivityCommandExecutor
import cz.pridador.base.android.eshop.setup.ui.navigation.EshopSetupRouterHomeInlinedSideEffectClosure
import cz.pridador.base.lib.setup.model.data.quadezo.QuadeZoParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoIntent
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import debugsetup.QuadeZoHelper
import app.deeplink.DeepLinkHandler
import app.deeplink.NavigationEntry
import kotlinx.coroutines.Dispatchers
import router.EshopSetupRouter
import util.collectIn
import util.slice
import fragmentargs.argument
import quadezo.QuadeZoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.parcelize.Parcelize
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import router.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class QuadeZoFragment : MviComposeFragment<QuadeZoIntent, QuadeZoState>(),
    DeepLinkHandler {

    @Parcelize
    public class Factory(private val params: QuadeZoParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            // The key "QuadeZoParams" must match the one read in onResume.
            return QuadeZoFragment().apply { arguments = bundleOf("QuadeZoParams" to params) }
        }
    }

    override val viewModel: QuadeZoViewModel by viewModel()
    private val helper: QuadeZoHelper by lazy { QuadeZoHelper() }
    private val router: Router by lazy { EshopSetupRouter() }

    override fun handle(intent: Intent): Boolean = false
    /**
     * Reads the state value at call time, so the answer follows the latest holder. Any holder that
     * is not an ErrorResult allows handling.
     */
    override fun canHandle(): Boolean = viewModel.sharedState.value.holder !is ErrorResult

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // distinctUntilChanged stops an unchanged holder from running the navigation side effect
        // again when other parts of the state change.
        viewModel.sharedState.slice { it.holder }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collectIn(scope) { holderState ->
                when (holderState) {
                    is SuccessResult<*> -> {
                        // The cast holds because router is always created as an EshopSetupRouter.
                        // requireActivity throws if the fragment is detached when the success
                        // arrives.
                        EshopSetupRouterHomeInlinedSideEffectClosure(router as EshopSetupRouter)
                            .execute(ActivityCommandExecutor(requireActivity()))
                    }

                    else -> Unit
                }
            }
    }

    override val content: @Composable () -> Unit = {
        val state by viewModel.sharedState.collectAsState()
        QuadeZoView(
            modifier = Modifier.fillMaxSize(),
            isError = state.holder is ErrorResult
        )
    }

    /**
     * Sends the debug server setup data taken from the launch intent's extras
     */
    override fun onResume() {
        // This runs on every resume, not only the first, so the view model receives
        // OnViewInitialized again each time the fragment returns to the foreground.
        super.onResume()
        viewModel.dispatch(
            QuadeZoIntent.OnViewInitialized(
                debugServerSetupData = helper.toDebugServerSetupData(argument<QuadeZoParams>("QuadeZoParams").intent)
            )
        )
    }
}
