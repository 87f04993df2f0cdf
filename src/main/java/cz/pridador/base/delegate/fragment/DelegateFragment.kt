package cz.pridador.base.delegate.fragment

import androidx.fragment.app.DialogFragment
import cz.pridador.base.delegate.model.data.LogData

/**
 * Base of the app's fragments; the delegate activity looks up its visible screens among them.
 * A DialogFragment, so that any screen can also be shown as a dialog (`show(fragmentManager, tag)`,
 * `showsDialog`, as the two-factor, intercept and remove-product screens are); one added to a
 * container shows no dialog, since DialogFragment turns showsDialog off for a container id.
 */
abstract class DelegateFragment : DialogFragment() {

    /**
     * Ids of what this screen shows (a product detail sets productId), read when the user shakes
     * the device to attach them to the feedback.
     */
    val logData: LogData = LogData()
}
