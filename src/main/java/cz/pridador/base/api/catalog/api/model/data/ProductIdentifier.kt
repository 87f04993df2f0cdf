/*
 * Wraps a product id read from an href and is serializable with kotlinx.serialization. The
 * companion's invoke overloads let callers write ProductIdentifier(action),
 * ProductIdentifier(descriptor) or ProductIdentifier(href). Each returns null when no /product/
 * segment followed by digits is found.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.navigation.model.data.SharedIdentifier
import kotlinx.serialization.Serializable
import java.util.regex.Pattern

@Serializable
class ProductIdentifier(
    val id: Int
) : SharedIdentifier {

    override fun hashCode(): Int {
        return id
    }

    /**
     * Matches any SharedIdentifier whose hashCode equals this id, not only another
     * ProductIdentifier.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is SharedIdentifier && (this.hashCode() == other.hashCode())
    }

    companion object {
        operator fun invoke(appAction: AppAction) = invoke(href = appAction.href)
        operator fun invoke(descriptor: Descriptor) = invoke(href = descriptor.href)
        operator fun invoke(href: String): ProductIdentifier? {
            // find(0) searches from the start and takes the first match anywhere, so
            // "/shop/product/42?x=1" yields 42. A digit run beyond Int range makes toIntOrNull
            // return null.
            val pattern = Pattern.compile("/product/(\\d+)")
            val matcher = pattern.matcher(href)
            return matcher
                .takeIf { it.find(0) }
                ?.group(1)
                ?.toIntOrNull()
                ?.let { ProductIdentifier(it) }
        }
    }
}
