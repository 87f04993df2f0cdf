package chat.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.asPainter
import cz.pridador.base.api.chat.api.model.data.Message

/**
 * Building blocks of the chat screen that its compiled bodies call.
 */
object ChatScreenComponents {

    /** The avatar beside a message: the message's icon, when it has one. */
    @JvmStatic
    @Composable
    fun MessageAvatar(modifier: Modifier, message: Message) {
        message.icon?.let { Image(painter = asPainter(it), contentDescription = null, modifier = modifier) }
    }

    /** The chat's state, [text]. */
    @JvmStatic
    @Composable
    fun ChatState(text: String) {
        Text(text = text, style = MaterialTheme.typography.bodySmall)
    }
}
