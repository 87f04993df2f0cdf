/*
 * Classifies a numeric product type against fixed codes kept in the companion object. Each
 * property compares the stored code with one or more of these constants or with the electronic
 * content list.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

class ProductDetailType(private val productType: Int) {

    val isAudiobook: Boolean
        get() = productType == AUDIOBOOK_TYPE

    val isAudiobookTrack: Boolean
        get() = productType == AUDIOBOOK_TRACK_TYPE

    val isAudiobookOrAudioTrack: Boolean
        get() = isAudiobook || isAudiobookTrack

    /**
     * True only for code 4.
     */
    val isBook: Boolean
        get() = productType == ELECTRONIC_BOOK_TYPE

    /**
     * Codes 15, 16, 17 and 18 count as magazine. Code 17 is missing from ELECTRONIC_CONTENT_TYPES,
     * so it is a magazine but not electronic content.
     */
    val isMagazine: Boolean
        get() = when (productType) {
            MAGAZINE_TYPE -> true
            MAGAZINE_ISSUE_TYPE -> true
            MAGAZINE_SUBSCRIPTION_TYPE -> true
            MAGAZINE_ATTACHMENT_TYPE -> true
            else -> false
        }

    val isElectronicContent: Boolean
        get() = ELECTRONIC_CONTENT_TYPES.contains(productType)

    companion object {
        // Checked by linear scan with IntArray.contains. The audiobook, track and book codes 7, 8
        // and 4 are all in this list.
        private val ELECTRONIC_CONTENT_TYPES = intArrayOf(1, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 15, 16, 18)
        private const val AUDIOBOOK_TYPE = 7
        private const val AUDIOBOOK_TRACK_TYPE = 8
        private const val ELECTRONIC_BOOK_TYPE = 4
        private const val MAGAZINE_TYPE = 15
        private const val MAGAZINE_ISSUE_TYPE = 16
        private const val MAGAZINE_SUBSCRIPTION_TYPE = 17
        private const val MAGAZINE_ATTACHMENT_TYPE = 18
    }
}
