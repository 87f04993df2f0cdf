/*
 * Confirm handler for a chosen recipient. It hides the software keyboard when a controller is
 * present, calls a_2.d with the focus manager, then delivers the recipient to onRecipient. When
 * the device check in Box2BoxRecipientComposables passes, delivery is posted to the view with a
 * one-second delay; otherwise it happens at once on the calling thread.
 */
package app.box2box.ui;

import android.view.View;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.callbacks.CallbackRunnable;
import app.device.DeviceInfoProvider;
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecipientDelayedAction implements Function0 {
    public final Box2BoxRecipient recipient;
    public final DeviceInfoProvider deviceInfo;
    public final Function1 onRecipient;
    public final androidx.compose.ui.focus.FocusManager target;
    public final SoftwareKeyboardController platformCallback;
    public final View view;

    public RecipientDelayedAction(SoftwareKeyboardController platformCallback, androidx.compose.ui.focus.FocusManager target, View view, DeviceInfoProvider deviceInfoProvider, Function1 function1, Box2BoxRecipient box2BoxRecipient) {
        this.platformCallback = platformCallback;
        this.target = target;
        this.view = view;
        this.deviceInfo = deviceInfoProvider;
        this.onRecipient = function1;
        this.recipient = box2BoxRecipient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SoftwareKeyboardController platformCallback = this.platformCallback;
        // The keyboard controller may be null, in which case the hide step is skipped and the rest
        // still runs.
        if (platformCallback != null) {
            ((androidx.compose.ui.platform.SoftwareKeyboardController) platformCallback).hide();
        }
        org.bouncycastle.pqc.crypto.xmss.a_2.d(this.target);
        // On the delayed path the callback and the recipient are wrapped in a CallbackRunnable and
        // posted through View.postDelayed with 1000 ms. onRecipient then runs later on the view's
        // thread, after this method has already returned Unit.
        if (Box2BoxRecipientComposables.isXiaomiDevice(this.view, this.deviceInfo)) {
            this.view.postDelayed(new CallbackRunnable(this.onRecipient, this.recipient, false, 12), 1000L);
        } else {
            this.onRecipient.invoke(this.recipient);
        }
        return Unit.INSTANCE;
    }
}
