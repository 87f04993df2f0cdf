package cz.pridador.base.api.catalog.api.model.data

import app.serialization.Discount
import app.serialization.StickerIconModel
import cz.pridador.base.api.catalog.api.model.response.StickerIcon
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductTest {

    /**
     * A product card travels in screen arguments in its serialized form (the cart's dialogs write the cart item with its
     * product): its stickers, the icon stickers built from the catalog's sticker icons included, must be written and read back.
     */
    @Test
    fun productWithStickersSurvivesItsSerializedForm() {
        val withIcons = Product(
            id = 7, name = "Phone", price = Price(primaryPrice = "9 990 Kč"),
            stickerIcons = listOf(StickerIcon(clickAction = null, image = "https://img.example/3d.svg")),
        )
        val withDiscount = Product(id = 8, name = "Case", price = Price(primaryPrice = "99 Kč"), discount = "-20 %", stickerIcons = emptyList())

        for (product in listOf(withIcons, withDiscount)) {
            val text = Json.encodeToString(Product.serializer(), product)
            assertEquals(product.stickers, Json.decodeFromString(Product.serializer(), text).stickers)
        }
        assertEquals(listOf(StickerIconModel("https://img.example/3d.svg", null)), withIcons.stickers)
        assertEquals(listOf(Discount("-20 %")), withDiscount.stickers)
    }
}
