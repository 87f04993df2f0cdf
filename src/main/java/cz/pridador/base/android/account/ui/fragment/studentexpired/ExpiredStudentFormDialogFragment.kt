/*
 * Shows a dialog fragment that draws no Compose content and closes itself when the view model
 * emits a dismiss event. startRendering runs the base rendering first. It then maps each state to
 * its pending dismiss event, drops null values and calls dismiss for each value that remains.
 * States without an event never close the dialog.
 */
package cz.pridador.base.android.account.ui.fragment.studentexpired

import androidx.compose.runtime.Composable

import coroutine.observe

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.studentexpired.ExpiredStudentFormIntent
import cz.pridador.base.lib.account.viewmodel.studentexpired.ExpiredStudentFormViewModel

import dD.y0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import state.ExpiredStudentFormState

class ExpiredStudentFormDialogFragment : MviComposeFragment<ExpiredStudentFormIntent, ExpiredStudentFormState>() {

    private val viewModelProvider = MviFragment.VMProvider(ExpiredStudentFormViewModel::class, null)

    override val viewModel: ExpiredStudentFormViewModel by viewModelProvider

    /**
     * The fragment itself draws nothing, so the dismiss observer is its only visible behaviour.
     */
    override val content: @Composable () -> Unit = {}

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        y0_2.o(
            viewModel.state
                .map { it.dismissEvent.get() }
                .filterNotNull()
        ).observe(scope) {
            dismiss()
        }
    }

    companion object
}
