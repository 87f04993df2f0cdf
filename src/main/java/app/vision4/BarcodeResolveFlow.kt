/*
 * Turns one scanned barcode into a flow that first emits the logger value and then exactly one
 * result passed through resultSink. Formats with ordinal 0–2 are tried in order: as a QR order id,
 * as an identity login URL, and then as a recognised URL. Every other format is looked up as a
 * product and, failing that, as an order id.
 */
package app.vision4

import app.barcode.BarcodeFormat
import app.cache.ArgumentWrapper
import app.dispatch.AuthUri
import app.flow3.flow
import app.scanner.ScanStrings
import app.ui2.UrlUtils
import cz.pridador.base.lib.vision.model.data.Barcode
import cz.pridador.base.lib.vision.model.data.BarcodeResult

internal suspend fun BarcodeResolver.resolveBarcodeFlow(barcode: Barcode) = flow {
    emit(logger())
    val ordinal = barcode.format.ordinal
    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
        val orderIdFromVarcode =
            if (barcode.format == BarcodeFormat.QR_CODE &&
                barcode.rawValue.startsWith("SPD") && barcode.rawValue.contains("VS")
            ) {
                val rawValue = barcode.rawValue
                // For example, "SPD*VS:123*AM:5" gives "123". If the text has "VS" but no "VS:",
                // the whole raw value is kept up to the first "*", for example "SPD".
                rawValue.substringAfter("VS:", rawValue).substringBefore("*")
            } else null
        if (orderIdFromVarcode != null) {
            // Once an order id is extracted, the login and URL checks are skipped, even when the
            // lookup returns NotFound.
            emit(resultSink(BarcodeResolver.resolveOrder(this@resolveBarcodeFlow, orderIdFromVarcode)))
            return@flow
        }
        val rawValue = barcode.rawValue
        val accountUri = UrlUtils.parseUrlOrNull(AuthUri, rawValue)
        val login =
            if (accountUri != null && rawValue.startsWith("exampleshop://IDENTITY")) {
                BarcodeResult.Login(accountUri)
            } else null
        if (login != null) {
            emit(resultSink(BarcodeResult.Login(login.loginUri)))
            return@flow
        }
        val uri = UrlUtils.parseUrlOrNull(AuthUri, barcode.rawValue)
        val shortenerHosts = listOf("bit.ly", "link.bricks.plus")
        val result =
            if (uri != null && (uri.host in shortenerHosts ||
                        serverConfigRepository.containsHost(uri.urlString) ||
                        uri.urlString.startsWith(appProvider.baseUri().scheme))
            ) {
                BarcodeResult.Uri(uri)
            } else {
                BarcodeResult.NotFound(ScanStrings.notFound)
            }
        emit(resultSink(result))
    } else {
        val code = ArgumentWrapper.percentEncode(barcode.displayValue)
        // Empty codes and "0" skip the repository lookups.
        if (code.isNotEmpty() && !code.equals("0", ignoreCase = true)) {
            val action = visionRepository.getProductAction(code)
            if (action == null) {
                // not a product, try it as an order id
                emit(resultSink(BarcodeResolver.resolveOrder(this@resolveBarcodeFlow, code)))
            } else {
                emit(resultSink(BarcodeResult.Product(action)))
            }
        } else {
            emit(resultSink(BarcodeResult.NotFound(ScanStrings.notFound)))
        }
    }
}
