/*
 * Shows a Compose popup with a message, an optional title and button texts, and an optional "do
 * not ask again" checkbox, then reports the user's choice to a listener. The create function puts
 * the texts and checkbox flag into the fragment arguments and attaches the listener. The initial
 * intent passes those arguments to the view model. startRendering watches the view model state for
 * a result, calls the matching listener method with the checkbox state, and then closes the popup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.dialog.common.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dialog.model.data.DoNotAskAgainResult
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainIntent
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import donotaskagain.DoNotAskAgainViewState
import extensions.launchAndCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

class DoNotAskAgainPopupFragment : MviComposeFragment<DoNotAskAgainIntent, DoNotAskAgainViewState>() {

    var listener: DialogListener? = null

    override val viewModel: DoNotAskAgainViewModel by MviFragment.VMProvider(DoNotAskAgainViewModel::class, null)

    /**
     * requireArguments throws if the fragment was built without create, because only create sets
     * the arguments.
     */
    override val initialIntent: () -> DoNotAskAgainIntent = {
        DoNotAskAgainIntent.OnInit(requireArguments())
    }

    override val content: @Composable () -> Unit = {
        DoNotAskAgainPopup()
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // mapNotNull skips every state that has no result yet, so the listener fires only once the
        // view model produces one.
        viewModel.state
            .mapNotNull { it.result }
            .launchAndCollect(scope) {
                // Both branches pass isChecked, so the caller gets the checkbox state whether the
                // user confirmed or cancelled.
                when (it.type) {
                    is DoNotAskAgainResult.Type.Ok -> listener?.onConfirmed(it.isChecked)
                    DoNotAskAgainResult.Type.Cancel -> listener?.onCancelled(it.isChecked)
                }
                // The popup is dismissed after each result, even when listener is null and no
                // callback runs.
                dismiss()
            }
    }

    companion object {

        fun create(
            title: String?,
            message: String,
            positiveButton: String?,
            negativeButton: String?,
            showDoNotAskAgain: Boolean,
            listener: DialogListener?
        ): DoNotAskAgainPopupFragment = DoNotAskAgainPopupFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                // Optional texts are only stored when present
                if (title != null) {
                    putString("dialogTitle", title)
                }
                putString("dialogMessage", message)
                if (positiveButton != null) {
                    putString("dialogPositiveButton", positiveButton)
                }
                if (negativeButton != null) {
                    putString("dialogNegativeButton", negativeButton)
                }
                // The message and the checkbox flag are always stored, so both keys are present in
                // every bundle built here.
                putBoolean("showDoNotAskAgain", showDoNotAskAgain)
            }
        }
    }

    /**
     * Both callbacks get the final checkbox state, so a caller can save the "do not ask again"
     * choice on either outcome.
     */
    interface DialogListener {
        fun onConfirmed(isChecked: Boolean)
        fun onCancelled(isChecked: Boolean)
    }
}
