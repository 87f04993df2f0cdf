package cz.pridador.base.android.alzee.ui.fragment

import androidx.lifecycle.ViewModelProvider
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.delegate.fragment.AlzaBaseFragmentDelegate
import cz.pridador.base.delegate.fragment.DelegateFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.alzee.viewmodel.detail.ChatViewModel
import initparams.NoParams
import initparams.ParamsHolder

/**
 * Sends a reinit intent built from the hosting fragment's view model when the delegate is
 * reinitialised.
 */
class ChatInitDelegate(private val fragment: DelegateFragment) : AlzaBaseFragmentDelegate() {

    private val initialIntentLazy = lazy { ChatIntent.OnInit }
    private val viewModelLazy = lazy { ViewModelProvider(fragment.requireActivity())[ChatViewModel::class.java] }

    override fun onReinit() {
        val fragment = this.fragment as? MviFragment<*, *>
        // A host that is not an MviFragment gives a null view model, which lands in the else
        // branch and reinitialises with ChatInitParams.Other.
        when (val vm = fragment?.viewModel) {
            is ParamsHolder -> {
                // The intent goes to the chat view model shared in the activity's store, not to the
                // fragment's view model.
                viewModelLazy.value.send(ChatIntent.OnReinit(vm.params()))
            }
            // View models without params are not reinitialised.
            is NoParams -> Unit
            else -> {
                viewModelLazy.value.send(ChatIntent.OnReinit(ChatInitParams.Other))
            }
        }
    }
}
