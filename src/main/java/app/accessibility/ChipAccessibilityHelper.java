/*
 * Bridges accessibility node-provider requests to a VirtualViewHelper host. Node lookups return a
 * copy of the host's node info for a virtual view id. Focus lookups turn a focus type into the
 * stored accessibility-focus or keyboard-focus id. Actions are dispatched by view id and action
 * code. Id -1 stands for the host view itself and goes to the platform's
 * performAccessibilityAction. Both focus fields use Integer.MIN_VALUE to mean that no virtual view
 * holds focus. Any action other than the four focus codes casts the host to ChipVirtualViewHelper.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import chips.ChipVirtualViewHelper;

import nodeinfo.NodeInfoWrapper;

import views.PageTypeContinuation;

import app.messaging.InstanceIdStore;

public final class ChipAccessibilityHelper extends InstanceIdStore {

    public final VirtualViewHelper host;

    public ChipAccessibilityHelper(VirtualViewHelper bVar) {
        super(8);
        this.host = bVar;
    }

    @Override
    public final NodeInfoWrapper getCallback(int i) {
        // AccessibilityNodeInfo.obtain(info) builds a new node from the host's node, so the caller
        // gets its own instance to change or recycle.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(i).info));
    }

    @Override
    public final NodeInfoWrapper getFallbackSession(int i) {
        VirtualViewHelper h;
        // Focus type 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; every other type, including
        // FOCUS_INPUT (1), reads the keyboard-focus id.
        if (i == 2) {
            h = this.host;
            i = h.accessibilityFocusedId;
        } else {
            h = this.host;
            i = h.keyboardFocusedId;
        }
        // The Integer.MIN_VALUE sentinel means nothing is focused, so no node is built.
        if (i == Integer.MIN_VALUE) {
            return null;
        }
        return getCallback(i);
    }

    @Override
    public final boolean handleCommand(int i, int i2, Bundle bundle) {
        VirtualViewHelper viewTreeManager = this.host;
        View host = viewTreeManager.hostView;
        // -1 is the provider's host-view id, so the action applies to the real view rather than to
        // a virtual child.
        if (i == -1) {
            WeakHashMap viewMap = PageTypeContinuation.viewMap;
            return host.performAccessibilityAction(i2, bundle);
        }
        // Action codes are AccessibilityNodeInfo constants: 1 is FOCUS, 2 is CLEAR_FOCUS, 64 is
        // ACCESSIBILITY_FOCUS, 128 is CLEAR_ACCESSIBILITY_FOCUS and 16 is CLICK.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 64) {
                    if (i2 != 128) {
                        boolean z2 = false;
                        Chip chip2 = ((ChipVirtualViewHelper) viewTreeManager).chip;
                        if (i2 == 16) {
                            // Virtual id 0 clicks the chip itself; id 1 runs the close-icon path;
                            // any other id returns false.
                            if (i == 0) {
                                return chip2.performClick();
                            }
                            if (i == 1) {
                                // Sound effect 0 is SoundEffectConstants.CLICK, and it plays even
                                // when no close listener is set.
                                chip2.playSoundEffect(0);
                                View.OnClickListener onClickListener = chip2.onCloseIconClickListener;
                                if (onClickListener != null) {
                                    onClickListener.onClick(chip2);
                                    // The click counts as handled only if a close-icon listener
                                    // exists.
                                    z2 = true;
                                }
                                if (chip2.touchHelperEnabled) {
                                    // Reports event type 1 (TYPE_VIEW_CLICKED) for virtual view 1
                                    // so services hear of the close-icon click.
                                    chip2.touchHelper.sendEventForVirtualView(1, 1);
                                }
                            }
                        }
                        return z2;
                    }
                    // Clearing only works on the view that holds accessibility focus. The
                    // invalidate redraws without the focus highlight, and 65536 is
                    // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                    if (viewTreeManager.accessibilityFocusedId == i) {
                        viewTreeManager.accessibilityFocusedId = Integer.MIN_VALUE;
                        host.invalidate();
                        viewTreeManager.sendEventForVirtualView(i, 65536);
                        return true;
                    }
                    return false;
                }
                AccessibilityManager accessibilityManager = viewTreeManager.accessibilityManager;
                // Accessibility focus is granted only while accessibility is on and touch
                // exploration is active.
                if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                    return false;
                }
                int i6 = viewTreeManager.accessibilityFocusedId;
                // Asking to focus the view that already has focus reports no change.
                if (i6 == i) {
                    return false;
                }
                // The old holder is cleared first and sends its cleared event before 32768
                // (TYPE_VIEW_ACCESSIBILITY_FOCUSED) goes out for the new id. This keeps at most
                // one virtual view focused.
                if (i6 != Integer.MIN_VALUE) {
                    viewTreeManager.accessibilityFocusedId = Integer.MIN_VALUE;
                    host.invalidate();
                    viewTreeManager.sendEventForVirtualView(i6, 65536);
                }
                viewTreeManager.accessibilityFocusedId = i;
                host.invalidate();
                viewTreeManager.sendEventForVirtualView(i, 32768);
                return true;
            }
            return viewTreeManager.clearKeyboardFocus(i);
        }
        return viewTreeManager.requestKeyboardFocus(i);
    }
}
