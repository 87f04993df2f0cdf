/*
 * When the host fragment is destroyed, sends an OnReinit intent to a ChatDetailViewModel, choosing
 * the params by the type of the host's MVI view model. Both lazies are built in the constructor,
 * but Kotlin's lazy runs its initializer only on the first getValue, and in this class the chat
 * view model is first read in onDestroy. The host fragment is kept so it can be inspected at that
 * point.
 */
package cz.pridador.base.android.chat.ui.fragment;

import kotlin.LazyKt;

import cz.pridador.base.api.chat.api.model.request.ChatInitParams;
import cz.pridador.base.delegate.fragment.AlzaBaseFragmentDelegate;
import cz.pridador.base.delegate.fragment.DelegateFragment;
import cz.pridador.base.delegate.fragment.MviFragment;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;

import app.catalog.viewstate.ShakeCallback;
import app.mvi.BaseViewModel;

import kotlin.Lazy;

import chatinit.NoReinitViewModel;
import chat.ViewModelContract;

import errors.ErrorKind;

public final class ChatInitDelegate extends AlzaBaseFragmentDelegate {

    public final DelegateFragment fragment;
    public final Lazy initParams;
    public final Lazy chatViewModel;

    public ChatInitDelegate(DelegateFragment delegateFragment) {
        this.fragment = delegateFragment;
        this.initParams = kotlin.LazyKt.lazy(new ErrorKind(13));
        this.chatViewModel = kotlin.LazyKt.lazy(new ShakeCallback(14, this));
    }

    // Re-initialises the chat with the params the host's view model provides,
    // falls back to the generic params, or skips reinit for NoReinitViewModel.
    @Override
    public final void onDestroy() {
        // A host that is not an MviFragment gives a null view model, which matches neither check
        // below, so it falls through to the generic Other params.
        MviFragment mviFragment = this.fragment instanceof MviFragment ? (MviFragment) this.fragment : null;
        BaseViewModel viewModel = mviFragment != null ? mviFragment.getViewModel() : null;
        // ViewModelContract is tested first, so a view model that also implements
        // NoReinitViewModel is still re-initialised, with its own params.
        if (viewModel instanceof ViewModelContract) {
            ((ChatDetailViewModel) this.chatViewModel.getValue()).dispatch(new ChatIntent.OnReinit(((ViewModelContract) viewModel).getInitParams()));
        } else if (!(viewModel instanceof NoReinitViewModel)) {
            ((ChatDetailViewModel) this.chatViewModel.getValue()).dispatch(new ChatIntent.OnReinit(ChatInitParams.Other.INSTANCE));
        }
    }
}
