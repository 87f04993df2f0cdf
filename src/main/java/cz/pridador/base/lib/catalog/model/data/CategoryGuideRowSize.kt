/*
 * Maps a count of items per row to an entry whose width and height set the tile size.
 */
package cz.pridador.base.lib.catalog.model.data

enum class CategoryGuideRowSize(val rowSize: Int?) {
    EXTRALARGE(1),
    LARGE(2),
    MEDIUM(3),
    SMALL(4),
    EXTRASMALL(5),
    UNDEFINED(null),
    ;

    companion object {
        fun fromRowSize(rowSize: Int?): CategoryGuideRowSize {
            // Counts 1 to 5 match their entries, and null matches UNDEFINED itself; any other
            // count, such as 7, falls back to UNDEFINED.
            return entries.firstOrNull { it.rowSize == rowSize } ?: UNDEFINED
        }
    }

    val width: Float
        get() = when (this) {
            EXTRALARGE -> 492f
            LARGE -> 328f
            MEDIUM -> 241f
            SMALL -> 189f
            EXTRASMALL -> 155f
            UNDEFINED -> 241f
        }
    val height: Float
        get() = when (this) {
            EXTRALARGE -> 237f
            else -> 155f
        }
    /**
     * For example, MEDIUM gives 241 / 155, about 1.55, and EXTRALARGE gives 492 / 237, about 2.08.
     */
    val aspectRatio: Float
        get() = width / height
}
