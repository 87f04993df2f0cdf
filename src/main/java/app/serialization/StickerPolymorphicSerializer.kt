/*
 * Registers the discount, cashback and icon sticker types with a subclass serializer for
 * SerializableBase under the sticker base name, taking its entries from a function that returns
 * one prebuilt list.
 */
package app.serialization

import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

object StickerPolymorphicSerializer : SubclassSerializer<SerializableBase>(
    stickerSubclassMapping(),
    "cz.pridador.base.api.catalog.product.api.util.Sticker",
)

// Supplies the registered sticker subtypes to the base serializer
private fun stickerSubclassMapping(): () -> List<SubclassEntry<out SerializableBase>> {
    val stickerSubclasses = arrayOf(
        SubclassEntry(Discount::class, Discount.serializer()),
        SubclassEntry(Cashback::class, Cashback.serializer()),
        SubclassEntry(StickerIconModel::class, StickerIconModel.serializer()),
    ).toList()
    /**
     * Each call returns that same captured list and never rebuilds it.
     */
    return { stickerSubclasses }
}
