/*
 * Navigation command that opens VerifiedUserAuthenticationFinalizeActivity, encoding its params
 * into a bundle under the key the activity decodes in onCreate.
 */
package cz.pridador.base.android.detail.misc.ui.navigation

import navigation.NavCommandExecutor

import android.content.Intent

import cz.pridador.base.android.detail.misc.ui.activity.VerifiedUserAuthenticationFinalizeActivity
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserAuthenticationFinalizeParams
import cz.pridador.base.utils.navigation.command.NavCommand

import codec.BundleCodec

import bundle.BundleFormats
import bundlecodec.BundleDecoder

/**
 * Open verified user authentication finalize screen.
 */
class VerifiedUserAuthenticationFinalizeCommand(
    private val params: VerifiedUserAuthenticationFinalizeParams,
) : NavCommand() {

    override fun consumeExecute(executor: NavCommandExecutor) {
        // Only the BankIdReAuthentication variant calls pop before the new activity starts; other
        // params leave the current screen in place.
        if (params is VerifiedUserAuthenticationFinalizeParams.BankIdReAuthentication) {
            pop(executor)
        }

        executor.activity
            .startActivity(
                Intent(executor.activity, VerifiedUserAuthenticationFinalizeActivity::class.java).apply {
                    // The key string and BundleCodec configuration must stay in step with the
                    // decoding in the activity's onCreate, or requireNotNull there fails.
                    putExtra(
                        "VerifiedUserAuthenticationFinalizeParams",
                        BundleDecoder.encodeToBundle(
                            BundleCodec(BundleFormats.defaultConfiguration),
                            params,
                            VerifiedUserAuthenticationFinalizeParams::class
                        )
                    )
                }
            )
    }
}
