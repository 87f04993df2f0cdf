/*
 * Sends one value to one of three actions chosen by kind. Kinds 0 and 1 wrap the value in a
 * modifier and pass it, with viewModel, to BaseViewModel.createReducer. Any other kind builds a
 * SwitchingDisposer for viewModel. Each kind expects its own value type, and a mismatched value
 * fails its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package archive.chat

import androidx.compose.runtime.DisposableEffectScope
import app.mvi.BaseViewModel
import app.resourcestate.ResourceStateBase
import app.flow18.BririNoFunction
import app.state.modifier.BririNo
import app.ui.content.SwitchingDisposer
import cz.pridador.base.api.chat.api.model.data.ArchivedConversation
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel

/**
 * Single-argument callback bound to [viewModel]; [kind] selects which action runs.
 */
class ArchiveLambda(
   val viewModel: ArchiveViewModel,
   val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? {
      return when (kind) {
         0 -> {
            val conversation = value as ArchivedConversation
            val modifier = BririNo(21, conversation)
            BaseViewModel.createReducer(viewModel, modifier)
         }
         1 -> {
            val state = value as ResourceStateBase
            val modifier = BririNoFunction(state, 7)
            BaseViewModel.createReducer(viewModel, modifier)
         }
         else -> {
            // The cast only checks the argument type; the scope itself is not used afterwards.
            value as DisposableEffectScope
            SwitchingDisposer(17, viewModel)
         }
      }
   }
}
