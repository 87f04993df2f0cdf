package cz.pridador.base.cart.summary.ui.navigation.command.userverification

import android.content.Intent
import app.version.BundleConverter
import bundlecodec.encodeToBundle
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import cz.pridador.base.utils.navigation.command.NavCommand
import execution.CommandExecutor
import parcelformat.ParcelFormat.Default

/**
 * Opens the user verification finalize screen (physical ID or BankID) for [params].
 */
class UserVerificationFinalizeCommand(
    private val params: UserVerificationParams,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity
            .startActivity(
                Intent(executor.activity, UserVerificationFinalizeActivity::class.java).apply {
                    // The key and codec must match what the activity decodes in onCreate, or the
                    // screen cannot start.
                    putExtra(
                        UserVerificationParams.TAG,
                        encodeToBundle(
                            BundleConverter(Default),
                            params,
                            UserVerificationParams::class
                        )
                    )
                }
            )
    }
}
