/*
 * A Runnable that calls process() on its CartItem2 target, using kind to decide whether a null
 * target is checked for.
 */
package camera;

import app.checkout.CartItem2;

public final class CloseTask implements Runnable {
    public final int kind;
    public final CartItem2 target;

    public CloseTask(CartItem2 iosDevice, int i) {
        this.kind = i;
        this.target = iosDevice;
    }

    @Override
    public final void run() {
        // Kind 0 calls process() with no null check, so a null target throws NullPointerException.
        // Kind 1 and every other value skip a null target silently.
        switch (this.kind) {
            case 0:
                this.target.process();
                return;
            case 1:
                CartItem2 iosDevice = this.target;
                if (iosDevice != null) {
                    iosDevice.process();
                }
                return;
            default:
                CartItem2 iosDevice2 = this.target;
                if (iosDevice2 != null) {
                    iosDevice2.process();
                }
                return;
        }
    }
}
