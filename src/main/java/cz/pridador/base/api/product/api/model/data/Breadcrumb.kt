/*
 * Models breadcrumb items as a sealed hierarchy of Text, Prefix and a singleton Ellipsis, each
 * with an optional action and an enabled flag, serialized through a custom subclass serializer.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Serializable(with = Breadcrumb.BreadcrumbSerializer::class)
sealed class Breadcrumb {
    // Only Text and Prefix are registered with the serializer
    internal object BreadcrumbSerializer: SubclassSerializer<Breadcrumb>(
        { listOf(SubclassEntry(Text::class, Text.serializer()), SubclassEntry(Prefix::class, Prefix.serializer())) },
        "cz.pridador.base.api.catalog.product.api.model.data.Breadcrumb"
    )
    /**
     * Text and Prefix default this to null and isEnabled to true, so Text needs only a title.
     */
    abstract val data: AppAction?
    abstract val isEnabled: Boolean

    @Serializable
    data class Text(val title: String, override val data: AppAction? = null, override val isEnabled: Boolean = true): Breadcrumb()

    @Serializable
    data class Prefix(
        override val data: AppAction? = null,
        override val isEnabled: Boolean = true
    ): Breadcrumb()

    @Serializable
    data object Ellipsis: Breadcrumb() {
        override val data: AppAction? = null
        override val isEnabled: Boolean = true
    }
}
