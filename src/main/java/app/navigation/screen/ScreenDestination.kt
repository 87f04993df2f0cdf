/*
 * Base for screen destinations whose serialized argument type allows null, so the route's
 * parameter may be null.
 */
package app.navigation.screen

import app.nav.args.SerializableNavType
import kotlinx.serialization.KSerializer

abstract class ScreenDestination<P : Any?>(paramSerializer: KSerializer<P>) : FlowMapper() {

    override val navArgType = SerializableNavType(
        paramSerializer,
        isNullableAllowed = true
    )
}
