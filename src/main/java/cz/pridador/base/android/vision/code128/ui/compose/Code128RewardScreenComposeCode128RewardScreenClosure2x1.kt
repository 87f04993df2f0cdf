/*
 * Supplies the column content for a sheet: it reads the view model's view state, narrows it to the
 * reward state and passes that to Code128RewardContent. It also passes two callbacks that turn
 * retry clicks and action clicks (with the clicked value) into intents sent to the view model.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.pridador.base.lib.vision.code128.viewmodel.reward.Code128RewardIntent
import reward.Code128RewardViewModel
import app.cache.MappedFlow

internal class Code128RewardScreenComposeCode128RewardScreenClosure2x1(
    private val viewModel: Code128RewardViewModel,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        val viewState = viewModel.viewState
        // Only the reward part of the view state is observed by the sheet content
        val rewardStateFlow = remember { MappedFlow({ it.rewardState }, viewState) }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // the delegate recomposes this content on each new reward state.
        val state by rewardStateFlow.collectAsStateWithLifecycle()
        Code128RewardContent(
            state,
            { viewModel.onIntent(Code128RewardIntent.OnRetryClicked) },
            { viewModel.onIntent(Code128RewardIntent.OnActionClicked(it)) },
        )
    }
}
