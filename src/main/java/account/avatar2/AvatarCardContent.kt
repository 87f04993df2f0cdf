package account.avatar2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope as LayoutMeasurer
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar

/**
 * Shows the avatar's image, loaded from its URL.
 */
@Composable
internal fun LayoutMeasurer.AvatarCardContent(
    avatar: ChangeAvatar,
) = AvatarImage(
    avatar.imageUrl,
    currentComposer,
    0,
)
