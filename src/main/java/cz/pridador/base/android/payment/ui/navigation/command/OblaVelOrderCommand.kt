/*
 * Opens the quick-order screen for a form. If the current activity is a
 * SlideDialogComposeActivity, it is closed first; other activities are left open. It then
 * navigates to the "oblaVelQuickOrder" route, with the form encoded as JSON route arguments and a
 * QuickOrderHandler with a null id as the result callback.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import cz.pridador.base.android.dialog.ui.activity.SlideDialogComposeActivity
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import kotlinx.serialization.json.Json
import navigation.navigate
import app.nav.args.SerializableNavType
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import app.order.serialization.QuickOrderHandler
import app.route.PresentationStyle
import app.route.Route

public class OblaVelOrderCommand(
    private val form: Form,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor): Unit = with(executor.activity) {
        if (this is SlideDialogComposeActivity) {
            // Finishing is requested before navigate, so the dialog's exit transition and the new
            // screen start from the same call.
            finishAfterTransition()
        }
        val serializer = Form.serializer()
        SerializableNavType(serializer, false)
        navigate(
            Route(
                path = "oblaVelQuickOrder",
                type = PresentationStyle.SCREEN,
                params = NavParamsCodec.routeArguments(Json.Default, serializer, form),
            ).buildUrl(), QuickOrderHandler(null)
        )
    }
}
