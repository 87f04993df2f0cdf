/*
 * Holds the reward screen's fixed composable content as object fields, so each lambda is created
 * once and the same instance is returned on every read. One lambda draws nothing. One centers a
 * message inside a lazy list item. Two render section titles from string resources.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Shared composable lambdas of the Code128 reward screen.
 */
internal object Code128RewardScreenComposableSingletons {

    /**
     * This lambda emits no UI when invoked.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * The Box fills the space the lazy item gives it, and contentAlignment centers the message in
     * that space.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            MessageText(
                text = stringResource(id = R.string.code128_reward_message),
            )
        }
    }

    /**
     * This lambda and the next differ only in the string resource passed to SectionTitle.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            stringResource(
                id = R.string.code128_reward_section_first,
            ),
        )
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            stringResource(
                id = R.string.code128_reward_section_second,
            ),
        )
    }
}
