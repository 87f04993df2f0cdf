/*
 * Models banner analytics as nested serializable classes; the promo campaign string sits under
 * actions, onView and data, and each level may be null.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class BannerAnalytics(
    val actions: Actions?
) {

    @Serializable
    public data class Actions(
        val onView: ViewAction?
    ) {

        @Serializable
        public data class ViewAction(
            val `data`: ActionData?
        ) {

            /**
             * The property keeps its snake-case name, so it matches the serialized key without a
             * rename annotation.
             */
            @Serializable
            public data class ActionData(
                val promo_campaign: String?
            )
        }
    }
}
