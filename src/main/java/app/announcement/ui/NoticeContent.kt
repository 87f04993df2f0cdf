package app.announcement.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cache.MappedFlow
import app.coroutines.MultiStageSuspendLambda
import app.flow.continuations.NoticeViewState
import app.messaging.internal.NoticeList
import app.ui.message.Notice
import kotlinx.coroutines.CoroutineScope

/**
 * The notice overlay of [host]: a full-size box holding the notice list, with a launched effect
 * collecting the host's notice messages. This is the body of case 11 of the shared
 * app.dispatch.DispatchLambda, written out here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun NoticeContent(host: NoticeComposeHost) {
    // The effect handler is rebuilt when the host instance changes. The effect key is Unit.
    val effect = remember(host) { MultiStageSuspendLambda(host, null, 15) }
    LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit)
    Box(Modifier.fillMaxSize()) {
        // The state holder is remembered once with the view model state seen at first
        // composition. Later host changes do not rebuild it.
        val noticeState = remember {
            MappedFlow<Any?, Any?>({ (it as NoticeViewState).notices }, host.noticeViewModel.stateFlow)
        }
        val notices = noticeState.collectAsState().value as List<*>
        // Each of the three click handlers is remembered separately and rebuilt when the host
        // instance changes.
        val onDismiss = remember(host) { NoticeClickHandler(host, 0) }
        val onUrlClick = remember(host) { NoticeClickHandler(host, 1) }
        val onNavigationClick = remember(host) { NoticeClickHandler(host, 2) }
        NoticeList(
            host.noticeConfigurationProvider,
            Modifier.fillMaxWidth().align(Alignment.Center),
            notices as List<Notice>,
            onDismiss,
            onUrlClick,
            onNavigationClick,
        )
    }
}
