/*
 * Renders one lazy list item by passing the captured reward and action callback to Reward. The
 * item scope argument is received but not passed on.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.vision.code128.model.data.Code128Reward
import cz.pridador.base.utils.action.model.data.AppAction

internal class Code128RewardScreenComposeSuccessClosure1x1x1(
    private val reward: Code128Reward,
    private val onAction: (AppAction) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Reward(reward, onAction)
    }
}
