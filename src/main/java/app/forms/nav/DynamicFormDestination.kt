/*
 * Turns a dynamic form request into navigation targets and picks bottom sheet, full screen or
 * dialog presentation from formType. get() builds the route with the params as one JSON argument.
 * activityIntent and contentFactory hand the same params object to the supplied factory.
 * contentKey names the destination class that matches the chosen presentation.
 */
package app.forms.nav

import app.cache.ArgumentWrapper.wrap
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import kotlinx.serialization.json.Json
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route

// formType: 0 = bottom sheet, 1 = full screen, anything else = dialog
class DynamicFormDestination(
    @JvmField val params: DynamicFormParams,
    @JvmField val formType: Int
) : ResolvedDestination {

    /**
     * The route carries exactly one argument: params encoded with its generated serializer, then
     * wrapped. For example, formType 1 gives route name dynamicForm with
     * PresentationStyle.FULLSCREEN, and formType 5 falls through to the dialog branch.
     */
    override fun get(): Route {
        return when (formType) {
            0 -> Route(
                "dynamicBottomSheetForm",
                listOf(wrap(Json.encodeToString(DynamicFormParams.serializer(), params))),
                type = PresentationStyle.BOTTOM_SHEET
            )
            1 -> Route(
                "dynamicForm",
                listOf(wrap(Json.encodeToString(DynamicFormParams.serializer(), params))),
                type = PresentationStyle.FULLSCREEN
            )
            else -> Route(
                "dynamicFormDialog",
                listOf(wrap(Json.encodeToString(DynamicFormParams.serializer(), params))),
                type = PresentationStyle.DIALOG
            )
        }
    }

    override fun activityIntent(
        context: android.content.Context,
        factory: DestinationFactory
    ): android.content.Intent = when (formType) {
        // All three branches cast the factory the same way. A factory that is not a
        // ComposeNavDestination throws ClassCastException, and a null intent throws
        // NullPointerException through the !!.
        0 -> (factory as ComposeNavDestination<DynamicFormParams>).activityIntent(context, params)!!
        1 -> (factory as ComposeNavDestination<DynamicFormParams>).activityIntent(context, params)!!
        else -> (factory as ComposeNavDestination<DynamicFormParams>).activityIntent(context, params)!!
    }

    override fun contentFactory(factory: DestinationFactory): NavigationEntry = when (formType) {
        0 -> (factory as ComposeNavDestination<DynamicFormParams>).contentFactory(params)
        1 -> (factory as ComposeNavDestination<DynamicFormParams>).contentFactory(params)
        else -> (factory as ComposeNavDestination<DynamicFormParams>).contentFactory(params)
    }

    /**
     * The value is recomputed from formType on each read, so it always agrees with the
     * presentation style chosen in get().
     */
    override val contentKey: Class<*>
        get() = when (formType) {
            0 -> BottomSheetFormDestination::class.java
            1 -> FullscreenFormDestination::class.java
            else -> DialogFormDestination::class.java
        }
}
