/*
 * Describes what a web screen loads and how it is shown, and makes both serializable. A WebParams
 * pairs a WebRequest, either a plain load of a URL or a POST with a byte body, with a Style whose
 * flags fix the presentation. Each sealed level (Style, Screen, WebRequest) is written through a
 * SealedTypeSerializer built from its subtype list and a name, and the leaves use hand-written
 * KSerializers. The object styles are stored as one marker string that is checked on read. Default
 * and WithoutNavigation store only their nullable title, so their flags come back from the
 * subclass constructors rather than from the data.
 */
package cz.pridador.base.api.web.navigation.model

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import app.resource.LocalizedText
import app.resource.StringResourceSerializer
import serialization.SealedSubtype
import serialization.SealedTypeSerializer

/**
 * The default style is Style.Screen.Default with no title, so params built from a request alone
 * get an option menu, a finishable activity and no full-screen web view.
 */
@Serializable
data class WebParams(
    val request: WebRequest,
    val style: Style = Style.Screen.Default(),
) {
    /**
     * The flags live in this base class, and each subtype fixes them in its super call. Only the
     * title can differ per instance, so the subtype's identity plus its title is enough to rebuild
     * a style.
     */
    @Serializable(Style.Serializer::class)
    sealed class Style(
        val isFullScreenWebView: Boolean = false,
        val hasOptionMenu: Boolean = true,
        val canFinishActivity: Boolean = true,
        val title: LocalizedText? = null,
        val smallProgress: Boolean = false,
        val closeButton: Boolean = false
    ) {
        /**
         * Only Screen and Included are listed here. Screen's own serializer then picks among its
         * three leaves, so a Style is resolved in two levels.
         */
        object Serializer : SealedTypeSerializer<Style>(
            listOf(
                SealedSubtype(Style.Screen::class, Style.Screen.serializer()),
                SealedSubtype(Style.Included::class, Style.Included.serializer())
            ),
            "WebParams.Style"
        )

        /**
         * Screen passes all six values straight through. Its leaves change only the values they
         * name, so WithoutNavigation turns hasOptionMenu off and smallProgress on but keeps
         * canFinishActivity true.
         */
        @Serializable(Screen.Serializer::class)
        sealed class Screen(
            isFullScreenWebView: Boolean = false,
            hasOptionMenu: Boolean = true,
            canFinishActivity: Boolean = true,
            title: LocalizedText? = null,
            smallProgress: Boolean = false,
            closeButton: Boolean = false
        ) : Style(isFullScreenWebView, hasOptionMenu, canFinishActivity, title, smallProgress, closeButton) {

            @Serializable(with = Default.Serializer::class)
            class Default @JvmOverloads constructor(title: LocalizedText? = null) : Screen(title = title) {
                object Serializer : KSerializer<Default> {
                    override val descriptor = buildClassSerialDescriptor("Style.Default") {
                        element<LocalizedText?>("title")
                    }
                    /**
                     * The title is read as nullable, so a stored null comes back as a Default
                     * without a title.
                     */
                    override fun deserialize(decoder: Decoder): Default {
                        return decoder.decodeStructure(descriptor) {
                            Default(title = decoder.decodeSerializableValue(StringResourceSerializer.nullable))
                        }
                    }

                    /**
                     * Writes the title with the same StringResourceSerializer used on read, so the
                     * two sides stay symmetric.
                     */
                    override fun serialize(encoder: Encoder, value: Default) {
                        encoder.encodeStructure(descriptor) {
                            encoder.encodeNullableSerializableValue(StringResourceSerializer, value.title)
                        }
                    }
                }
            }

            /**
             * A singleton with isFullScreenWebView and closeButton on, the other flags at their
             * defaults, and no title.
             */
            @Serializable(with = FullScreen.Serializer::class)
            object FullScreen : Screen(isFullScreenWebView = true, closeButton = true) {
                object Serializer : KSerializer<FullScreen> {
                    /**
                     * Any string other than exactly "FullScreen" throws IllegalStateException
                     * through error. For example, the "Included" marker fed to this serializer
                     * fails instead of producing the wrong style.
                     */
                    override fun deserialize(decoder: Decoder): FullScreen {
                        val style = decoder.decodeString()
                        if (style != "FullScreen") {
                            error("Unknown style $style")
                        }
                        return FullScreen
                    }

                    override fun serialize(encoder: Encoder, value: FullScreen) {
                        encoder.encodeString("FullScreen")
                    }

                    override val descriptor: SerialDescriptor =
                        buildClassSerialDescriptor("Style.FullScreen") {
                            element<String>(elementName = "style")
                        }
                }
            }

            /**
             * The title parameter has no default, so callers must pass it, even as null.
             */
            @Serializable(with = WithoutNavigation.Serializer::class)
            class WithoutNavigation(title: LocalizedText?) : Screen(hasOptionMenu = false, title = title, smallProgress = true) {
                object Serializer : KSerializer<WithoutNavigation> {
                    override val descriptor: SerialDescriptor =
                        buildClassSerialDescriptor("Style.WithoutNavigation") {
                            element<LocalizedText?>("title")
                        }

                    /**
                     * Reads the title directly from the decoder without opening a structure, which
                     * matches how serialize writes it.
                     */
                    override fun deserialize(decoder: Decoder): WithoutNavigation {
                        val title = decoder.decodeSerializableValue(StringResourceSerializer.nullable)
                        return WithoutNavigation(
                            title = title
                        )
                    }

                    override fun serialize(encoder: Encoder, value: WithoutNavigation) {
                        encoder.encodeNullableSerializableValue(StringResourceSerializer, value.title)
                    }
                }
            }

            /**
             * Lists the three Screen leaves, the only Screen subtypes declared here.
             */
            object Serializer : SealedTypeSerializer<Screen>(
                listOf(
                    SealedSubtype(Screen.FullScreen::class, Screen.FullScreen.serializer()),
                    SealedSubtype(Screen.Default::class, Screen.Default.serializer()),
                    SealedSubtype(Screen.WithoutNavigation::class, Screen.WithoutNavigation.serializer())
                ),
                "WebParams.Style.Screen"
            )
        }

        /**
         * A singleton that shows the web view full-screen with no option menu and cannot finish
         * the activity. It has no title, no small progress and no close button.
         */
        @Serializable(Included.Serializer::class)
        object Included : Style(isFullScreenWebView = true, hasOptionMenu = false, canFinishActivity = false) {
            object Serializer : KSerializer<Included> {
                override val descriptor: SerialDescriptor =
                    buildClassSerialDescriptor("Style.Included") {
                        element<String>(elementName = "style")
                    }

                /**
                 * Uses the same marker check as FullScreen, but the accepted string is "Included".
                 */
                override fun deserialize(decoder: Decoder): Included {
                    val style = decoder.decodeString()
                    if (style != "Included") {
                        error("Unknown style $style")
                    }
                    return Included
                }

                override fun serialize(encoder: Encoder, value: Included) {
                    encoder.encodeString("Included")
                }
            }
        }
    }

    /**
     * The URL is built by plain concatenation. For example, prefix "m" and phrase 12 give
     * Load("m/art12.htm"), and a prefix ending in "/" would yield a double slash.
     */
    @Deprecated("Use the constructor taking a WebRequest")
    constructor(phrase: Int, mobileUrlPrefix: String, style: Style = Style.Screen.Default()) : this(
        request = WebRequest.Load(url = "$mobileUrlPrefix/art$phrase.htm"),
        style = style,
    )

    /**
     * url is abstract so callers can read it without knowing whether the request is a Load or a
     * Post.
     */
    @Serializable(WebRequest.Serializer::class)
    sealed class WebRequest {
        abstract val url: String

        @Serializable
        data class Load(override val url: String) : WebRequest()

        @Serializable(Post.Serializer::class)
        data class Post(override val url: String, val data: ByteArray) : WebRequest() {
            // The body bytes are carried as a Base64 string element.
            @OptIn(ExperimentalEncodingApi::class)
            object Serializer : KSerializer<Post> {
                /**
                 * Elements may arrive in any order. The loop stores each one by its index until
                 * DECODE_DONE and rejects any other index.
                 */
                override fun deserialize(decoder: Decoder): Post {
                    var url: String? = null
                    var data: ByteArray? = null
                    decoder.decodeStructure(descriptor) {
                        while (true) {
                            when (val index = decodeElementIndex(descriptor)) {
                                0 -> url = decodeStringElement(
                                    descriptor,
                                    index
                                )

                                // The literal 1 equals index in this branch. The Base64 text is
                                // turned back into bytes here.
                                1 -> data = Base64.decode(decodeStringElement(descriptor, 1))
                                CompositeDecoder.DECODE_DONE -> break

                                else -> error("Unexpected index: $index")
                            }
                        }
                    }
                    // If url or data never appeared in the input, requireNotNull throws
                    // IllegalArgumentException rather than building a partial Post.
                    return Post(requireNotNull(url), requireNotNull(data))
                }

                /**
                 * Writes the url at index 0 and the encoded body at index 1, matching the
                 * descriptor's element order.
                 */
                override fun serialize(encoder: Encoder, value: Post) {
                    encoder.encodeStructure(descriptor) {
                        encodeStringElement(descriptor, 0, value.url)
                        encodeStringElement(descriptor, 1, Base64.encode(value.data))
                    }
                }

                override val descriptor =
                    buildClassSerialDescriptor(
                        "WebParams.WebRequest.Post"
                    ) {
                        element<String>("url")
                        element<String>("data")
                    }
            }

            /**
             * The generated equals would compare the ByteArray by reference. This one compares its
             * contents, so two Posts with the same url and equal bytes are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Post) return false

                if (url != other.url) return false
                if (!data.contentEquals(other.data)) return false

                return true
            }

            /**
             * Uses contentHashCode so that equal Posts, as judged by equals above, also hash
             * alike.
             */
            override fun hashCode(): Int {
                var result = url.hashCode()
                result = 31 * result + data.contentHashCode()
                return result
            }
        }

        // copy keeps the subtype, so a Post stays a Post. The new Post shares the same data array
        // rather than a copy of the bytes.
        fun withNewUrl(newUrl: String): WebRequest {
            return when (this) {
                is Load -> copy(url = newUrl)
                is Post -> copy(url = newUrl)
            }
        }

        // Dispatches between the two WebRequest subtypes. Load uses its generated serializer and
        // Post uses its own.
        object Serializer : SealedTypeSerializer<WebRequest>(
            listOf(
                SealedSubtype(WebRequest.Load::class, WebRequest.Load.serializer()),
                SealedSubtype(WebRequest.Post::class, WebRequest.Post.serializer())
            ),
            "WebParams.WebRequest"
        )
    }
}
