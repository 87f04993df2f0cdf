/*
 * Names the capture modes set in a bit mask, and converts a platform Uri to an AuthUri through its
 * string form.
 */
package app.ui2

import android.net.Uri
import app.dispatch.AuthUri
import java.util.ArrayList

fun logCaptureModes(mode: Int) {
    val modes = ArrayList<String>()
    // Names follow check order, not bit order: mode 5 gives IMAGE_CAPTURE|PREVIEW.
    if ((mode and 4) != 0) {
        modes.add("IMAGE_CAPTURE")
    }
    if ((mode and 1) != 0) {
        modes.add("PREVIEW")
    }
    if ((mode and 2) != 0) {
        modes.add("VIDEO_CAPTURE")
    }
    // the joined names are built but not used
    modes.joinTo(StringBuilder(), "|")
}

fun Uri.toMediaUri(): AuthUri {
    return AuthUri.parse(
        toString()
    )
}
