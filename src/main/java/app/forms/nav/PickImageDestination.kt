/*
 * Describes the image-picking step of a dynamic form as a bottom-sheet route whose single argument
 * is the serialized attachment. When content is built, it forwards the same attachment to the
 * supplied factory.
 */
package app.forms.nav

import app.cache.ArgumentWrapper
import app.dynamicform2.PickImageDestination as DynamicFormPickImageDestination
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route

class PickImageDestination(
    @JvmField val attachment: DynamicFormPickImageParams.AttachmentValue
) : ResolvedDestination {

    /**
     * The attachment is JSON-encoded with its own serializer and then passed through
     * ArgumentWrapper.wrap, so it can sit in the route as one argument.
     */
    override fun get(): Route =
        Route(
            "dynamicFormPickImage",
            listOf(
                ArgumentWrapper.wrap(
                    Json.encodeToString(DynamicFormPickImageParams.AttachmentValue.serializer(), attachment)
                )
            ),
            type = PresentationStyle.BOTTOM_SHEET
        )

    /**
     * The factory must be a ComposeNavDestination, otherwise the cast throws ClassCastException.
     * The attachment object is passed as is, not serialized.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        (factory as ComposeNavDestination<DynamicFormPickImageParams.AttachmentValue>).contentFactory(attachment)

    /**
     * Points to the aliased PickImageDestination from app.dynamicform2, not to this class of the
     * same name.
     */
    override val contentKey: Class<*>
        get() = DynamicFormPickImageDestination::class.java
}
