/*
 * Renders the news info screen with Compose and drives it from the view model. The content
 * collects only field a of state e_2. When that value is k, nothing is drawn. When it is l_2, the
 * payload is drawn as c_2, with callbacks that send intents to the view model. Any other value
 * finishes the host activity. Factory builds new fragment instances for that activity.
 */
package cz.pridador.base.android.news.info.ui.fragment

import A0.x_2

import Bz.b_2

import Rc.d_2
import Rc.e_2

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.fragment.app.G_2

import cz.pridador.base.android.news.info.ui.viewmodel.NewsInfoIntent
import cz.pridador.base.delegate.fragment.EdgeToEdgeFullscreenFragmentDelegate
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment

import kotlinx.parcelize.Parcelize

import oz.k
import oz.l_2

import qe.c_2

class NewsInfoFragment : MviComposeFragment<Any, e_2>() {

    override val initialIntent = { NewsInfoIntent.OnViewInitialized }

    override val viewModel: d_2 by MviFragment.VMProvider(d_2::class, null)

    override val content: @Composable () -> Unit = {
        // Observe only the news info part of the state
        val eventsNewsInfoState = x_2.y(hz.d_2({ state: e_2 -> state.a }, viewModel.i)).value

        when (val newsInfoEventState = eventsNewsInfoState) {
            is k -> Unit

            is l_2 -> with(newsInfoEventState.a as c_2) {
                a(
                    { newsInfoIntent ->
                        viewModel.handleIntent(newsInfoIntent)
                    },
                    {
                        // The second callback marks the shown item as seen by sending the same
                        // payload inside NewsInfoSeen.
                        viewModel.handleIntent(NewsInfoIntent.NewsInfoSeen(newsInfoEventState.a))
                    }
                )
            }

            else -> {
                // Finishing the activity also runs its finish override, so the router state
                // becomes CLOSED.
                requireActivity().finish()
            }
        }
    }

    override fun prepareDelegates(savedInstanceState: Bundle?) = super.prepareDelegates(savedInstanceState) +
        EdgeToEdgeFullscreenFragmentDelegate(requireActivity())

    @Parcelize
    class Factory : b_2() {

        override fun newInstance(): G_2 = NewsInfoFragment()
    }
}
