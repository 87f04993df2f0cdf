package app.cache2

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

internal class ResourceUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, listener: Options): String {
        // Resource URIs get the night-mode bits appended so each mode has its own key.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return data.toString() +
                    '-' +
                    (listener.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))
        }
        // Other schemes do not depend on the UI mode, so the URI string alone is the key.
        return data.toString()
    }
}
