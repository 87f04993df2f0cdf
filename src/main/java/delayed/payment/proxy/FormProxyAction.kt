/*
 * Runs one of two fragment actions chosen by kind. Kind 0 decodes the fragment's args bundle into
 * UserInfoArgs and returns the view-initialized intent with its data; any other kind finishes the
 * hosting activity after its transition.
 */
package delayed.payment.proxy

import bundleformat.BundleFormat
import app.bundle.config.BundleConfigs
import bundlecodec.decodeFromBundle
import app.payment.args.UserInfoArgs
import cz.pridador.base.android.delayed.payment.ui.fragment.DelayedPaymentUserInfoFormProxyFragment
import cz.pridador.base.lib.delayed.payment.viewmodel.DelayedPaymentProxyIntent

class FormProxyAction(
    private val fragment: DelayedPaymentUserInfoFormProxyFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Throws when the args bundle is missing, so kind 0 needs a fragment created with that
            // bundle.
            val args = requireNotNull(
                fragment.requireArguments().getBundle("args")?.let {
                    decodeFromBundle(BundleFormat(BundleConfigs.default), it, UserInfoArgs::class)
                }
            ) as UserInfoArgs
            DelayedPaymentProxyIntent.OnViewInitialized(args.data)
        }
        else -> {
            // Without an attached activity nothing happens; Unit is returned either way.
            fragment.activity?.finishAfterTransition()
            Unit
        }
    }
}
