/*
 * Models the gallery groups used in navigation as a sealed parent with three data subclasses, each
 * holding a nullable name, an active flag and its own content, serialized through a custom
 * class-based serializer.
 */
package cz.pridador.base.api.gallery.navigation.model

import kotlinx.serialization.Serializable
import polymorphic.SubclassSerializer
import polymorphic.SubclassEntry

/**
 * The serializer gets the three subclass entries, as a lambda returning a list built once, plus
 * the parent's fully qualified name.
 */
@Serializable(with = GalleryGroup.GalleryGroupSerializer::class)
public sealed class GalleryGroup {

    public abstract val name: String?

    public abstract val isActive: Boolean

    // Picks the serializer of the concrete subclass by its class.
    public object GalleryGroupSerializer : SubclassSerializer<GalleryGroup>(
        listOf(
            SubclassEntry(Images::class, Images.serializer()),
            SubclassEntry(ThreeDimensionalModel::class, ThreeDimensionalModel.serializer()),
            SubclassEntry(UserPhotos::class, UserPhotos.serializer())
        ).let { subclasses -> { subclasses } },
        "cz.pridador.base.api.gallery.navigation.model.GalleryGroup"
    )

    /**
     * Carries a url with product name and id; isActive defaults to false.
     */
    @Serializable
    public data class ThreeDimensionalModel public constructor(
        override val name: String?,
        override val isActive: Boolean = false,
        val url: String,
        val productName: String,
        val productId: Int
    ) : GalleryGroup()

    @Serializable
    public data class UserPhotos public constructor(
        override val name: String?,
        override val isActive: Boolean = false,
        val images: List<UserGalleryImage>
    ) : GalleryGroup()

    /**
     * Only this subclass defaults isActive to true, so an Images group built without the flag
     * starts active.
     */
    @Serializable
    public data class Images public constructor(
        override val name: String?,
        override val isActive: Boolean = true,
        val images: List<GalleryImage>
    ) : GalleryGroup()
}
