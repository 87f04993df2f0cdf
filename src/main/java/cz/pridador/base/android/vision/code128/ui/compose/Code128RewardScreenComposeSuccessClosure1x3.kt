/*
 * Renders a lazy list item holding a centred, underlined terms link. Tapping it sends the rewards'
 * terms action to onAction. The label is that action's name when present, otherwise a string
 * resource.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.vision.code128.model.data.Code128Rewards
import cz.pridador.base.utils.action.model.data.AppAction
import resources.stringResource
import strings.Strings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

internal class Code128RewardScreenComposeSuccessClosure1x3(
    private val rewards: Code128Rewards,
    private val onAction: (AppAction) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // fillMaxWidth comes before padding, so the Box spans the full item width and then insets
        // its content by 8 dp; contentAlignment then centres the link.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // clickable comes before padding, so the tap target includes the 16 dp padding: the
            // touchable area is the text plus 16 dp on each side, within the Box's 8 dp inset.
            Text(
                modifier = Modifier
                    .clickable { onAction(rewards.termsAction) }
                    .padding(16.dp),
                // Falls back to a default label when the terms action has no name
                text = rewards.termsAction.name ?: stringResource(Strings.termsLinkText),
                style = LocalTextTypography.current.body2Regular,
                color = LocalColorTheme.current.gray7,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            )
        }
    }
}
