/*
 * Models one breadcrumb trail entry as a sealed hierarchy with three subtypes: a titled text item,
 * a prefix item and an ellipsis marker. Each subtype exposes an optional action and an enabled
 * flag, and serialization goes through a custom sealed-type serializer.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import serialization.SealedSubtype
import serialization.SealedTypeSerializer

@Serializable(with = Breadcrumb.BreadcrumbSerializer::class)
sealed class Breadcrumb {

  /**
   * Null means the crumb has no action; every subtype defaults this to null.
   */
  abstract val data: AppAction?

  abstract val isEnabled: Boolean

  @Serializable
  data class Text(
    val title: String,
    override val data: AppAction? = null,
    override val isEnabled: Boolean = true,
  ) : Breadcrumb()

  @Serializable
  data class Prefix(
    override val data: AppAction? = null,
    override val isEnabled: Boolean = true,
  ) : Breadcrumb()

  /**
   * A singleton, so its values are fixed: no action and always enabled.
   */
  @Serializable
  data object Ellipsis : Breadcrumb() {

    override val data: AppAction? = null
    override val isEnabled: Boolean = true
  }

  // Only Text and Prefix are registered as serializable subtypes.
  object BreadcrumbSerializer : SealedTypeSerializer<Breadcrumb>(
    listOf(
      SealedSubtype(Text::class, Text.serializer()),
      SealedSubtype(Prefix::class, Prefix.serializer()),
    ),
    "cz.pridador.base.api.catalog.product.api.model.data.Breadcrumb",
  )
}
