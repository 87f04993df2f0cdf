package cz.pridador.base.api.catalog.api.model.data

/**
 * Layout type of a category action banner, identified by its numeric value.
 */
enum class CategoryActionBannerType(val value: Int) {
    TYPE1(1),

    TYPE2(2),

    TYPE3(3),

    TYPE4(4),
    ;

    /**
     * Entries are matched by value, not ordinal or name, so values must stay unique.
     */
    companion object {
        /** Returns the entry with the given value, or null if there is none. */
        fun valueOf(value: Int): CategoryActionBannerType? = entries.find { it.value == value }
    }
}
