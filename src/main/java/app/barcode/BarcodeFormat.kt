package app.barcode

/**
 * What a scanned code is or holds. The scanner screen turns each entry into scanner format bits by
 * its ordinal (QR_CODE 256, URL 8, TEXT 7, EAN13 32, CODE39 2), so the order of the entries counts.
 */
enum class BarcodeFormat {
    QR_CODE,
    URL,
    TEXT,
    EAN13,
    CODE39,
}
