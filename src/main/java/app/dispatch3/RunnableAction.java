/*
 * Runs one of twenty-one fixed actions on a single target, picked by the kind tag given at
 * construction. These cover emitting, cancelling, closing or disposing; saving a string queue to
 * SharedPreferences; answering a web page callback; showing or hiding a host; dispatching
 * listeners; flushing a snapshot; unregistering registry entries; and continuing a side sheet's
 * settle. run() casts target to the type its branch expects, so each kind must be paired with a
 * matching object. The two helpers hold the bodies of kinds 16 and 19 and work under the lock of
 * the object they change.
 */
package app.dispatch3;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h1_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.skydoves.colorpickerview.ColorPickerView;

import androidx.customview.widget.ViewDragHelper;
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment;
import cz.pridador.base.android.bottombar.ui.fragment.RootHostFragment;
import app.checkbox.CheckBoxState2;
import app.deeplink.NavigationEntry;
import app.listeners.ListenerRegistry;
import app.payment.afterorder.ScopeHolder;
import app.productdetail.continuation.ViewModelOwner;
import app.resources.StringResources;
import app.sidesheet.SideSheetState;
import app.support.MultiTaskHandler;
import app.web.WebNavigator;

import app.flush.FlushHelper;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import app.tasks.CancelableTask;

import app.shutdown.ShutdownTask;

import app.runtime.Closeable2;
import app.runtime.Disposable;
import app.runtime.DisposableMap;
import app.disposables.Refreshable;

import kotlinx.coroutines.flow.FlowCollector;

import app.host.ListenerHandle;
import app.host.LockedQueue;
import app.host.FragmentHost;

import app.snapshot.SnapshotHolder;

import app.registry.Key;
import app.registry.Registry;
import app.registry.Value2;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Neither argument is checked here. A kind outside 0 to 19 reaches the default SideSheetState
     * branch. A target of the wrong type fails with ClassCastException only when run() executes.
     */
    public RunnableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The lock is held while items are drained and then cleared in a finally block. A throwing
     * drain therefore still leaves the list empty, and code that locks the same object cannot add
     * items between the two steps. An empty list is skipped without calling drain.
     */
    private final void drainQueue() {
        LockedQueue queue = (LockedQueue) target;
        synchronized (queue.lock) {
            if (!queue.items.isEmpty()) {
                try {
                    queue.drain(queue.items);
                } finally {
                    queue.items.clear();
                }
            }
        }
    }

    /**
     * The holder is released before the registry lock is taken. A null key set makes every
     * registry key be visited. Given keys that are no longer in the registry are skipped.
     */
    private final void removeEntries() {
        ScopeHolder holder = (ScopeHolder) target;
        holder.release();
        Registry registry = (Registry) holder.registry;
        Set keys = (HashSet) holder.keys;
        synchronized (registry.lock) {
            for (Object k : keys == null ? registry.entries.keySet() : keys) {
                Key key = (Key) k;
                if (registry.entries.containsKey(key)) {
                    registry.unregister((Value2) registry.entries.get(key));
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FlowCollector) this.target).emit(null);
                return;
            case 1:
                ((ShutdownTask) this.target).execute(null);
                return;
            case 2:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 3:
                ((CancelableTask) this.target).cancel();
                return;
            case 4:
                ColorPickerView picker = (ColorPickerView) this.target;
                int i = ColorPickerView.r;
                picker.getColor();
                picker.b(picker.c);
                return;
            case 5:
                BottomBarFragment bottomBarFragment = (BottomBarFragment) this.target;
                int t = BottomBarFragment.$stable;
                RootHostFragment rootHostFragment = bottomBarFragment.currentRootFragment();
                if (rootHostFragment != null) {
                    Fragment content = rootHostFragment.getCurrentContent();
                    if (content != null) {
                        Bundle arguments = content.getArguments();
                        NavigationEntry entry = arguments != null ? (NavigationEntry) arguments.getParcelable("Entry") : null;
                    }
                }
                return;
            case 6:
                ((Closeable2) this.target).close();
                return;
            case 7:
                Refreshable refreshable = (Refreshable) this.target;
                // dirty is set before refresh(), so the flag is already true while refresh runs;
                // kind 10 keeps the same order.
                refreshable.dirty = true;
                refreshable.refresh();
                return;
            case 8:
                // A null map leaves nothing to dispose; otherwise every value in the map is
                // disposed. Kind 11 does the same for the owner's subscriptions.
                DisposableMap disposableMap = (DisposableMap) ((MultiTaskHandler) this.target).third;
                if (disposableMap != null) {
                    for (Disposable disposable : (Collection<Disposable>) disposableMap.values()) {
                        disposable.dispose();
                    }
                    return;
                }
                return;
            case 9:
                ListenerRegistry.clearAll((ListenerRegistry) this.target);
                return;
            case 10:
                CheckBoxState2 checkBoxState = (CheckBoxState2) this.target;
                checkBoxState.dirty = true;
                checkBoxState.refresh();
                return;
            case 11:
                DisposableMap disposableMap2 = (DisposableMap) ((ViewModelOwner) this.target).subscriptions;
                if (disposableMap2 != null) {
                    for (Disposable disposable2 : (Collection<Disposable>) disposableMap2.values()) {
                        disposable2.dispose();
                    }
                    return;
                }
                return;
            case 12:
                h1_2 prefsQueue = (h1_2) this.target;
                // While holding the deque's monitor, each item is appended followed by the
                // separator string in c, and the result is stored under the key in b. Items "a"
                // and "b" with separator "," give "a,b," with a trailing separator, and an empty
                // deque stores "". commit() writes synchronously, and its result is ignored.
                synchronized ((ArrayDeque) prefsQueue.d) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.a).edit();
                    String prefKey = (String) prefsQueue.b;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) prefsQueue.d) {
                        builder.append(item);
                        builder.append((String) prefsQueue.c);
                    }
                    editor.putString(prefKey, builder.toString()).commit();
                }
                return;
            case 13:
                WebNavigator webNavigator = (WebNavigator) this.target;
                // The && guard calls the page's callback with 'allow' only when window defines it,
                // so a page without it raises no script error. The null callback discards the
                // result.
                String javascriptSnippet = "window.__nativeNavigationDecisionCallback && window.__nativeNavigationDecisionCallback('allow')";
                webNavigator.webView.evaluateJavascript(javascriptSnippet, null);
                return;
            case 14:
                ((CameraDevice) this.target).close();
                return;
            case 15:
                f1_2 callback = (f1_2) this.target;
                // Nothing happens when the callback's b flag is true. Otherwise the host's mode is
                // checked to be 8 or 7. The state is then shown if the host is expanded and hidden
                // if not, with true passed either way.
                if (!callback.b) {
                    StringResources.checkCondition(null, ((FragmentHost) callback.d).state.mode == 8 || ((FragmentHost) callback.d).state.mode == 7);
                    if (((FragmentHost) callback.d).isExpanded()) {
                        ((FragmentHost) callback.d).state.show(true);
                        return;
                    } else {
                        ((FragmentHost) callback.d).state.hide(true);
                        return;
                    }
                }
                return;
            case 16:
                drainQueue();
                return;
            case 17:
                // LinkedHashSet iterates in insertion order, so handles are dispatched in the
                // order they were added. getClass() throws NullPointerException for a null element
                // before dispatch.
                for (ListenerHandle listenerHandle : (LinkedHashSet<ListenerHandle>) this.target) {
                    listenerHandle.getClass();
                    listenerHandle.dispatch(listenerHandle);
                }
                return;
            case 18:
                FlushHelper.flush(((SnapshotHolder) this.target).snapshot);
                return;
            case 19:
                removeEntries();
                return;
            default:
                // This branch serves every kind not listed above. expanded is cleared first. If
                // the drag helper exists and is still settling, settleTo is called again with the
                // same targetState. Otherwise s receives targetState only when h equals 2.
                SideSheetState sideSheetState = (SideSheetState) this.target;
                sideSheetState.expanded = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetState.sheet;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    sideSheetState.settleTo(sideSheetState.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(sideSheetState.targetState);
                    return;
                } else {
                    return;
                }
        }
    }
}
