/*
 * Reports through onProgressChanged whether the controller's NFC adapter is enabled, then collects
 * the controller's scheduler with an ActionFlowMapper that wraps onScanned.
 */
package app.compose2

import app.flow24.ActionFlowMapper
import app.nfc.NfcReaderController
import kotlinx.coroutines.CoroutineScope

class FlowCollectingSuspendLambda(val onProgressChanged: (Boolean) -> Unit, val state: NfcReaderController?, val onScanned: (Any?) -> Unit) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(p1: CoroutineScope) {
        val nfcReader = state?.nfcReader
        // A null controller or a null reader reports false.
        onProgressChanged.invoke(if (nfcReader != null) nfcReader.adapter.isEnabled() else false)
        if (state != null) {
            state.scheduler.collect(ActionFlowMapper(MemoizedKey3(onScanned, 0), 26))
        }
    }
}
