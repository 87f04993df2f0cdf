package app.announcement.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dispatch.DispatchLambda

/**
 * The notice overlay of [host]: a full-size box holding the notice list, with a launched effect
 * collecting the host's notice messages. The compiled body is case 11 of [DispatchLambda], which
 * this runs with the current composer.
 */
@Composable
internal fun NoticeContent(host: NoticeComposeHost) {
    DispatchLambda(11, host).invoke(currentComposer, 0)
}
