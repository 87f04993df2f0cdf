/*
 * Draws one reward's code as text with 8 dp of padding on every side. The text is coloured with
 * the theme's brandPrimary colour and set in the body1Regular style, both read from composition
 * locals, so they follow whichever theme is provided above this content.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.vision.code128.model.data.Code128Reward
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

internal class Code128RewardScreenComposeRewardClosure1x1x2x1x1(
    private val reward: Code128Reward,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = reward.code,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 8.dp,
            ),
            color = LocalColorTheme.current.brandPrimary,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}
