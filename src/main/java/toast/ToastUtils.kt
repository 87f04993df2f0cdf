package toast

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /**
     * Shows [message] as a long toast, as the app's other "app not found" fallbacks
     * (MapAppCommand, YoutubeVideoCommand) do.
     */
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
