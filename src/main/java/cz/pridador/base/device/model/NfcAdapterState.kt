/*
 * Wraps the device's default NFC adapter in a sealed state, so callers branch on Available or
 * NotAvailable instead of handling a nullable adapter.
 */
package cz.pridador.base.device.model

import android.content.Context
import android.nfc.NfcAdapter

sealed class NfcAdapterState {
    data class Available(val nfcAdapter: NfcAdapter) : NfcAdapterState()
    object NotAvailable : NfcAdapterState()

    fun getAdapter(): NfcAdapter? = when(this){
        is Available -> nfcAdapter
        else -> null
    }

    companion object {
        /**
         * Calling NfcAdapterState(context) gives NotAvailable whenever the platform returns no
         * default adapter.
         */
        operator fun invoke(context: Context) = NfcAdapter.getDefaultAdapter(context)
            ?.let { nfcAdapter ->
                Available(nfcAdapter)
            }
            ?: NotAvailable
    }
}
