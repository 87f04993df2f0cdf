/*
 * Holds a detected barcode's format with its raw and display text.
 */
package cz.pridador.base.lib.vision.model.data

import app.barcode.BarcodeFormat

data class Barcode(
    val format: BarcodeFormat,
    val rawValue: String,
    val displayValue: String
)
