/*
 * Wraps a numeric product type code and answers category checks against fixed codes.
 */
package cz.pridador.base.api.product.api.model.data

class ProductType(
    val productType: Int
) {

    companion object{
        /**
         * Includes 4, 7 and 8, so books, audiobooks and audiobook tracks also count as electronic
         * content.
         */
        private val ELECTRONIC_CONTENT_TYPES = intArrayOf(1, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 15, 16, 18)
        private const val ELECTRONIC_BOOK_TYPE = 4
        private const val AUDIOBOOK_TYPE = 7

        private const val AUDIOBOOK_TRACK_TYPE = 8
    }

    fun isAudiobook(): Boolean {
        return productType == AUDIOBOOK_TYPE
    }

    /**
     * True for code 7 or code 8.
     */
    fun isAudiobookOrAudioTrack(): Boolean {
        return isAudiobook() || isAudiobookTrack()
    }

    fun isAudiobookTrack(): Boolean {
        return productType == AUDIOBOOK_TRACK_TYPE
    }

    fun isBook(): Boolean {
        return productType == ELECTRONIC_BOOK_TYPE
    }

    fun isElectronicContent(): Boolean {
        return ELECTRONIC_CONTENT_TYPES.contains(productType)
    }
}
