/*
 * Wraps the default NFC adapter in a sealed state; callers match Available or NotAvailable, or
 * read the nullable adapter property.
 */
package cz.pridador.base.lib.device.model

import android.content.Context
import android.nfc.NfcAdapter

sealed class NfcAdapterState {

    data class Available(val nfcAdapter: NfcAdapter) : NfcAdapterState()
    object NotAvailable : NfcAdapterState()

    val adapter: NfcAdapter?
        get() = (this as? Available)?.nfcAdapter

    companion object {

        operator fun invoke(context: Context): NfcAdapterState {
            // An exception from the lookup counts as no adapter, like a null result.
            val nfcAdapter = runCatching {
                NfcAdapter.getDefaultAdapter(context)
            }.getOrNull()

            return if (nfcAdapter != null) {
                Available(nfcAdapter)
            } else {
                NotAvailable
            }
        }
    }
}
