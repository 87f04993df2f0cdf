/*
 * Navigates to the "oblaVelPaymentMethod" screen with the form encoded as JSON route arguments,
 * the same encoding OblaVelOrderCommand uses. Unlike that command, it finishes no activity and
 * passes no result callback.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import kotlinx.serialization.json.Json
import navigation.navigate
import app.nav.args.SerializableNavType
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import app.route.PresentationStyle
import app.route.Route

internal class OblaVelPaymentMethodCommand(
    private val form: Form
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val activity = executor.activity
        val serializer = Form.serializer()
        SerializableNavType(serializer, false)
        activity.navigate(
            Route(
                path = "oblaVelPaymentMethod",
                type = PresentationStyle.SCREEN,
                params = NavParamsCodec.routeArguments(Json.Default, serializer, form),
            ).buildUrl(),
            null
        )
    }
}
