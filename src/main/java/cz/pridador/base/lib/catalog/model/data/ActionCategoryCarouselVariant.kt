package cz.pridador.base.lib.catalog.model.data

/**
 * Look of the action-category carousel, chosen by the remote config number
 * "actionCategoryCarouselVariant" (0, the default, turns the carousel off).
 */
enum class ActionCategoryCarouselVariant {
    DISABLED, VARIANT1, VARIANT2;

    companion object {
        /**
         * The variant whose position matches the configured number, or null when none does.
         */
        fun valueOf(value: Int): ActionCategoryCarouselVariant? = entries.getOrNull(value)
    }
}
