/*
 * Static key-dispatch helpers for API levels below 28, plus a camera flash-availability check;
 * from API 28 on, the key methods return false or hand straight to superDispatchKeyEvent.
 * dispatchKeyEvent repeats what an Activity or Dialog does with a key: it offers the key to the
 * action bar's menu handler or the Dialog's key listener, then the window, then listeners
 * registered on the decor view, and finally calls KeyEvent.dispatch. dispatchUnhandledKeyEvent
 * passes an event to the view registered in KeyListenerTags for its key code. Both reflection
 * lookups are stored in static fields behind flags, so each is tried once and a failure is
 * remembered as null.
 */
package app.ui2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.core.view.ViewCompat;

import cz.pridador.eshop.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import ui.render.DeviceQuirks;
import viewsupport.KeyDispatcher;
import viewsupport.KeyListenerTags;

public abstract class KeyEventHelper {
    /**
     * Becomes true after the mOnKeyListener lookup has been tried, whether it worked or not;
     * onKeyListenerField stays null if it failed.
     */
    public static boolean onKeyListenerChecked;

    public static Field onKeyListenerField;

    /**
     * Becomes true after the onMenuKeyEvent lookup has been tried; onMenuKeyEventMethod stays null
     * when the action bar class has no such method.
     */
    public static boolean menuMethodChecked;

    public static Method onMenuKeyEventMethod;

    /**
     * Returns true whenever a view is registered for the event's key code, even if no listener
     * consumes the event. It returns false on API 28+, for a repeat of the same event object, or
     * when nothing is registered.
     */
    public static boolean dispatchUnhandledKeyEvent(View v, KeyEvent event) {
        if (Build.VERSION.SDK_INT >= 28)
            return false;
        KeyListenerTags keyListenerTags = KeyListenerTags.forView(v);
        Reference eventRef = keyListenerTags.lastEvent;
        // The last event is held weakly and compared by identity, so a second call with the same
        // KeyEvent object skips routing and returns false.
        if (eventRef == null || eventRef.get() != event) {
            keyListenerTags.lastEvent = new WeakReference<>(event);
            if (keyListenerTags.listeners == null)
                keyListenerTags.listeners = new SparseArray<>();
            SparseArray listeners = keyListenerTags.listeners;
            Reference listenerRef = null;
            // Action 1 is ACTION_UP. The up event removes the registration for its key, so the
            // matching press is handled once; other actions only read the entry.
            if (event.getAction() == 1) {
                int idx = listeners.indexOfKey(event.getKeyCode());
                if (idx >= 0) {
                    listenerRef = (WeakReference) listeners.valueAt(idx);
                    listeners.removeAt(idx);
                }
            }
            if (listenerRef == null)
                listenerRef = (WeakReference) listeners.get(event.getKeyCode());
            if (listenerRef != null) {
                View listenerView = (View) listenerRef.get();
                // A view that has been collected or detached is skipped, but true is still
                // returned because a registration existed.
                if (listenerView != null && listenerView.isAttachedToWindow()) {
                    ArrayList listenersList = (ArrayList) listenerView.getTag(R.id.tag_unhandled_key_listeners);
                    if (listenersList != null) {
                        // Listeners run from the end of the list backward, and the first one that
                        // returns true stops the loop.
                        for (int i = listenersList.size() - 1; i >= 0; i--) {
                            if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listenersList.get(i)).onUnhandledKeyEvent(listenerView, event))
                                break;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a null component. Below API 28, Activity and Dialog callbacks go through
     * the full chain; any other callback tries root's registered listeners first, then the
     * component.
     */
    public static boolean dispatchKeyEvent(KeyDispatcher component, View root, Window.Callback callback, KeyEvent event) {
        if (component == null)
            return false;
        if (Build.VERSION.SDK_INT >= 28)
            return component.superDispatchKeyEvent(event);
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Runs before any handler can consume the key, so the Activity hears about the
            // interaction even when the action bar or window takes the event.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU; only that key on
            // such a window is offered to the action bar.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    boolean con = false;
                    if (!menuMethodChecked) {
                        try {
                            // The method is found by name through reflection on the action bar's
                            // runtime class; if it is missing, the reference stays null and this
                            // step is skipped from then on.
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", new Class[] { KeyEvent.class });
                        } catch (NoSuchMethodException ex) {}
                        menuMethodChecked = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        Object ret = null;
                        try {
                            ret = method.invoke(actionBar, new Object[] { event });
                        } catch (IllegalAccessException|InvocationTargetException ex) {}
                        // If the call fails, ret stays null, which counts as not handled, and
                        // dispatch goes on to the window.
                        con = (ret != null) ? ((Boolean)ret).booleanValue() : false;
                    }
                    if (con)
                        return true;
                }
            }
            // After the menu check the order is: window views, then listeners registered on the
            // decor view, then the Activity through KeyEvent.dispatch, using the decor view's
            // dispatcher state so key tracking carries on.
            if (window.superDispatchKeyEvent(event))
                return true;
            View decorView = window.getDecorView();
            if (KeyListenerTags.forView(decorView).dispatchBeforeCallback(decorView, event))
                return true;
            return event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            DialogInterface.OnKeyListener dialogOnKeyListener = null;
            if (!onKeyListenerChecked) {
                try {
                    // Reads the Dialog's private mOnKeyListener field through reflection. If the
                    // field is missing or unreadable, the listener is null and dispatch goes
                    // straight to the window.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException ex) {}
                onKeyListenerChecked = true;
            }
            Field field = onKeyListenerField;
            if (field != null) {
                try {
                    dialogOnKeyListener = (DialogInterface.OnKeyListener)field.get(dialog);
                } catch (IllegalAccessException ex) {}
            } else {
                dialogOnKeyListener = null;
            }
            if (dialogOnKeyListener != null && dialogOnKeyListener.onKey(dialog, event.getKeyCode(), event))
                return true;
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event))
                return true;
            View decorView = window.getDecorView();
            if (KeyListenerTags.forView(decorView).dispatchBeforeCallback(decorView, event))
                return true;
            return event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        }
        // For other callbacks, a null root skips straight to component.superDispatchKeyEvent.
        return ((root != null && KeyListenerTags.forView(root).dispatchBeforeCallback(root, event)) || component.superDispatchKeyEvent(event));
    }

    /**
     * Reads FLASH_INFO_AVAILABLE and treats a missing value or a BufferUnderflowException as no
     * flash.
     */
    public static boolean isFlashAvailable(CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        Boolean isFlashAvailable;
        try {
            CameraCharacteristics.Key<Boolean> flashAvailableKey = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            isFlashAvailable = cameraCharacteristicsCompat.get(flashAvailableKey);
        } catch (BufferUnderflowException e) {
            // The known-device quirk only changes which message is formatted; both branches log
            // the same tag and set the result to false.
            if (DeviceQuirks.instance.find(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                String.format("Device is known to throw an exception while checking flash availability. Flash is not" + " available. [Manufacturer: %s, Model: %s, API Level: %d]." , new Object[] { android.os.Build.MANUFACTURER, android.os.Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT) });
                TagLogger.log("FlashAvailability");
            } else {
                String.format("Exception thrown while checking for" + " flash availability on device not known to throw exceptions during this check. Please file" + " an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717" + " with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not" + " available.", new Object[] { android.os.Build.MANUFACTURER, android.os.Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT) });
                TagLogger.log("FlashAvailability");
            }
            isFlashAvailable = Boolean.valueOf(false);
        }
        // A null characteristic is logged and then reported as false.
        if (isFlashAvailable == null)
            TagLogger.log("FlashAvailability");
        return (isFlashAvailable != null) ? isFlashAvailable.booleanValue() : false;
    }
}
