package account.avatar2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar

/**
 * Shows the avatar's image, loaded from its URL.
 */
@Composable
internal fun ColumnScope.AvatarCardContent(
    avatar: ChangeAvatar,
) = AvatarImage(
    avatar.imageUrl,
    currentComposer,
    0,
)
