package account.avatar2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope as LayoutMeasurer
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar

/**
 * Shows the avatar's image URL as message text.
 */
@Composable
internal fun LayoutMeasurer.AvatarCardContent(
    avatar: ChangeAvatar,
) = MessageText(
    text = avatar.imageUrl,
)
