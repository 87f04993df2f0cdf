/*
 * Models each barcode outcome as one case of a sealed class, so a when expression over it can
 * check that every case is handled.
 */
package cz.pridador.base.lib.vision.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import app.dispatch.AuthUri
import app.resource.LocalizedText

sealed class BarcodeResult {
    data class Just(val rawValue: String) : BarcodeResult()
    data class Order(val id: String) : BarcodeResult()
    data class OrderStatus(val status: String) : BarcodeResult()
    data class Uri(val value: AuthUri) : BarcodeResult()
    data class Product(val appAction: AppAction) : BarcodeResult()
    data class Login(val loginUri: AuthUri) : BarcodeResult()
    /**
     * The message is nullable, so a not-found result can carry no text.
     */
    data class NotFound(val message: LocalizedText?) : BarcodeResult()
}
