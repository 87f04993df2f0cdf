/*
 * Reacts to lifecycle events for one target chosen by kind. The target arrives as an Object and is
 * cast inside onStateChanged. Kind 0 clears a Boolean state on pause, and kinds 1 to 3 dispatch
 * visibility or resume intents to view models. Kind 4 forwards the raw event to a function. Kind 5
 * writes the event's target state into the x7.e_2 target and each back stack entry's handle. Every
 * other kind turns NFC reader mode on at start and off at stop.
 */
package app.productdetail.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.mvi.BaseViewModel;
import app.nfc.NfcReaderController;
import app.nfcreader.NfcReader;
import app.nfcreader.NfcReaderCallback;
import app.runnable.IndexedRunnable;
import app.web.WebViewModel;
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;

public final class ScreenLifecycleObserver implements LifecycleEventObserver {

    /**
     * Must match the target's type. For example, kind 2 with anything other than a WebViewModel
     * fails the cast on the first event.
     */
    public final int kind;

    public final Object target;

    public ScreenLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                // Only ON_PAUSE writes false. Nothing here sets the state back to true, so
                // resuming leaves it false.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                if (event == Lifecycle.Event.ON_PAUSE) {
                    state.setValue(Boolean.FALSE);
                }
                return;
            }
            case 1: {
                BaseViewModel viewModel = (CartSummaryViewModel) target;
                // Resume sends visible true and pause sends false, so the model sees one
                // visibility toggle per foreground cycle. All other events are ignored.
                switch (event) {
                    case ON_RESUME:
                        viewModel.dispatch(new CartSummaryIntent.OnViewVisibilityChanged(true));
                        break;
                    case ON_PAUSE:
                        viewModel.dispatch(new CartSummaryIntent.OnViewVisibilityChanged(false));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                BaseViewModel viewModel = (WebViewModel) target;
                // Same resume/pause pairing as kind 1, but using WebIntent.
                switch (event) {
                    case ON_RESUME:
                        viewModel.dispatch(new WebIntent.OnViewVisibilityChanged(true));
                        break;
                    case ON_PAUSE:
                        viewModel.dispatch(new WebIntent.OnViewVisibilityChanged(false));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 3: {
                BaseViewModel viewModel = (CartContentViewModel) target;
                // Only ON_RESUME matters: the singleton intent is dispatched on every resume, and
                // pause sends nothing.
                switch (event) {
                    case ON_RESUME:
                        viewModel.dispatch(CartContentIntent.OnViewResumed.INSTANCE);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 4:
                ((kotlin.jvm.functions.Function1) target).invoke(event);
                return;
            case 5: {
                x7.e_2 group = (x7.e_2) target;
                // The target state is stored in r before the null check on c, so it is recorded
                // even when no entries are updated.
                group.r = event.getTargetState();
                // Propagate the new host lifecycle state to every back stack entry.
                if (group.c != null) {
                    // Copying f into a new list fixes the entries and the size for the loop, so
                    // work done by handle.b() cannot change what is iterated.
                    java.util.ArrayList list = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(group.f);
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) item;
                        entry.getClass();
                        x7.c_2 handle = entry.h;
                        handle.getClass();
                        // Both fields take the same target state before handle.b() runs. For
                        // example, ON_STOP sets each to CREATED.
                        handle.a.d = event.getTargetState();
                        handle.d = event.getTargetState();
                        handle.b();
                    }
                }
                return;
            }
            default: {
                NfcReader reader = ((NfcReaderController) target).nfcReader;
                switch (event) {
                    // Nothing happens when the controller has no reader. Enabling is attempted
                    // again on every ON_START.
                    case ON_START: {
                        if (reader != null) {
                            try {
                                reader.nfcAdapter.enableReaderMode(
                                        reader.activity,
                                        new NfcReaderCallback(reader),
                                        3,
                                        null);
                            } catch (UnsupportedOperationException e) {
                                // Reader mode is not available; handled on the UI thread.
                                reader.activity.runOnUiThread(new IndexedRunnable(3, 5, reader));
                            }
                        }
                        break;
                    }
                    // Reader mode is disabled on ON_STOP, pairing with the enable on ON_START. The
                    // catch above covers only the enable call.
                    case ON_STOP: {
                        if (reader != null) {
                            reader.nfcAdapter.disableReaderMode(reader.activity);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
