/*
 * Supplies two composable content lambdas; the constructor used decides id and what source holds.
 * The header form (id 0) returns a PinnedImage built from the first gallery image's preview URL.
 * The holder form (id 1) emits a section title inside a lazy-list item, framed by 8 dp and 4 dp
 * spacers. Both forms read the shared padding and isLoading fields, and invoke casts source
 * according to id.
 */
package app.productdetail.ui

import app.cart.collect.runInComposer
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState

import cart.content.ui.CartContentScreen
import app.mvi.DataHolder
import app.ui.compose2.PinnedImage
import app.ui.compose2.UiMarker
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.height
import app.ui.lazy.ListItemModifiers
import app.ui.lazy.ListItemScope
import app.ui.modifier.BaseModifier
import androidx.compose.runtime.Composer
import app.ui.skeleton.SkeletonModifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class HeaderAndItemContent : (Any?, Any?, Any?) -> Any? {

    val id: Int

    val padding: Float

    val isLoading: Boolean

    val source: Any?

    constructor(padding: Float, isLoading: Boolean, titleHolder: DataHolder<*>?) {
        id = 1
        this.padding = padding
        this.isLoading = isLoading
        this.source = titleHolder
    }

    constructor(data: ProductDetailHeaderState.Data?, isLoading: Boolean, padding: Float) {
        id = 0
        this.source = data
        this.isLoading = isLoading
        this.padding = padding
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val data = source as ProductDetailHeaderState.Data?
                val scope = p1 as UiMarker
                val composer = p2 as Composer
                p3 as Int
                val impl = composer as Composer
                // The replace group must be closed with endReplaceGroup before returning, so the
                // PinnedImage result is stored before the group ends.
                impl.startReplaceGroup(-1174416710)
                var previewUrl: String? = null
                if (data != null) {
                    val images = data.productDetailGalleryInfo?.imageUrls?.images
                    if (images != null) {
                        // First gallery entry that is an image.
                        val image = images.firstOrNull { it is GalleryImage }
                        if (image != null) {
                            previewUrl = image.previewUrl
                        }
                    }
                }
                // Null header data, a missing gallery or image list, and a list with no
                // GalleryImage all end up as an empty URL rather than null.
                val url = previewUrl ?: ""
                val result = PinnedImage(url, isLoading, padding)
                impl.endReplaceGroup()
                return result
            }
            else -> {
                val holder = source as DataHolder<*>?
                val scope = p1 as ListItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If those bits of changed are unset, the composer is asked whether scope changed
                // and the answer is merged in. shouldExecute then uses the adjusted flags to
                // decide whether to run the body or skip it.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldCompose, force)) {
                    val modifier = BaseModifier
                    BoxLayout.spacer(modifier.height(8f.dp), impl)
                    val padded = ListItemModifiers.itemModifier(scope, modifier).padding(horizontal = padding.dp)
                    val loading = isLoading
                    var title: String? = null
                    // The title modifier combines the padded item modifier with the loading flag.
                    // The padding value is applied horizontally in dp.
                    val titleModifier = SkeletonModifier.skeleton(padded, loading, null, 30)
                    if (!loading) {
                        // holder is dereferenced only when not loading, so a null holder passes
                        // while loading but throws on !! otherwise. Null data or a null title both
                        // become an empty string.
                        val productsWithTitle = holder!!.data() as ProductsWithTitle?
                        if (productsWithTitle != null) {
                            title = productsWithTitle.title
                        }
                        if (title == null) {
                            title = ""
                        }
                    } else {
                        // While loading, a fixed placeholder string stands in for the real title.
                        title = "skeleton"
                    }
                    runInComposer(impl) { CartContentScreen.sectionTitle(0, title, titleModifier) }
                    BoxLayout.spacer(modifier.height(4f.dp), impl)
                } else {
                    // When shouldExecute returns false, the group's previous output is kept and
                    // nothing below runs.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
