/*
 * Renders the reward at a given index of items through Reward, passing the same onAction callback
 * for every index. The item scope is unused, and an index outside the list throws.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.vision.code128.model.data.Code128Reward
import cz.pridador.base.utils.action.model.data.AppAction

class Code128RewardScreenComposeSuccessLambdaLambdaInlinedItemsDefaultClosure14x13x4(
    private val items: List<Code128Reward>,
    private val onAction: (AppAction) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        Reward(items[index], onAction)
    }
}
