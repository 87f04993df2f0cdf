/*
 * Ties an NFC card reader to an activity's lifecycle and turns its callbacks into LoadResult
 * events on a shared flow. The lifecycle observer starts the reader on ON_START and stops it on
 * ON_STOP, and the inner callback maps read start, success and selected errors to Loading, Success
 * and Error. Callers collect getEvents() and call release() when done, which stops the reader and
 * unhooks the observer.
 */
package cz.pridador.base.android.paymentcard.ui.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import common.FlowFactory
import cz.pridador.base.utils.repository.AlzaApiException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import messages.ErrorMessages
import nfc.NfcCard
import nfc.NfcReader
import result.LoadResult

internal class NfcCardReaderWrapper(
    private val activity: FragmentActivity,
) {

    /**
     * Public and mutable, so outside code can also emit into it; getEvents exposes the same flow
     * read-only.
     */
    val resultFlow: MutableSharedFlow<LoadResult> = FlowFactory.createEventFlow()

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> reader?.start(true)
            Lifecycle.Event.ON_STOP -> reader?.stop()
            else -> Unit
        }
    }

    private inner class NfcReaderCallback : NfcReader.Callback {
        override fun onReadStarted() {
            resultFlow.tryEmit(LoadResult.Loading)
        }

        override fun onCardRead(card: NfcCard) {
            resultFlow.tryEmit(LoadResult.Success(card))
        }

        override fun onError(error: NfcReader.ReadError) {
            // Only unsupported cards and lost connections are reported; every other read error
            // emits nothing, so collectors see no change.
            when (error) {
                NfcReader.ReadError.CARD_UNSUPPORTED -> resultFlow.tryEmit(LoadResult.Error(AlzaApiException(ErrorMessages.cardUnsupported())))
                NfcReader.ReadError.CONNECTION_LOST -> resultFlow.tryEmit(LoadResult.Error(AlzaApiException(ErrorMessages.connectionLost())))
                else -> Unit
            }
        }

        override fun onNfcStateChecked(isNfcEnabled: Boolean) {
            // A disabled NFC adapter is reported with the same unsupported-card message; an
            // enabled one emits nothing.
            if (!isNfcEnabled) {
                resultFlow.tryEmit(LoadResult.Error(AlzaApiException(ErrorMessages.cardUnsupported())))
            }
        }
    }

    private val callback = NfcReaderCallback()

    /**
     * May be null, in which case lifecycle events and release do nothing and isReading reports
     * false.
     */
    private val reader: NfcReader? = NfcReader.create(activity, callback)

    // Registered last so the observer and the reader already exist.
    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun release() {
        reader?.stop()
        activity.lifecycle.removeObserver(lifecycleObserver)
    }

    fun getEvents(): SharedFlow<LoadResult> = resultFlow.asSharedFlow()

    val isReading: Boolean
        get() = reader?.isReading() ?: false
}
