/*
 * Base for destinations whose argument is required, because its nav type rejects null.
 * Presentation defaults to SCREEN.
 */
package app.navigation.screen

import app.nav.args.SerializableNavType
import app.route.PresentationStyle
import kotlinx.serialization.KSerializer

abstract class ScreenDestinationWithArgs<P : Any> @JvmOverloads constructor(
    paramSerializer: KSerializer<P>,
    val presentationStyle: PresentationStyle = PresentationStyle.SCREEN,
    override val screenArgsProvider: (() -> Any)? = null
) : FlowMapper() {

    override val navArgType = SerializableNavType(
        paramSerializer,
        isNullableAllowed = false
    )
}
