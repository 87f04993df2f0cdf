/*
 * Hands out Frame layers for one AndroidComposeView and chooses how each layer is backed from the
 * platform level. All acquire and dispose work runs under one lock object. Construction registers
 * component callbacks on the application context if the view is already attached, and installs an
 * attach-state listener. A legacy container view is created lazily, added to the owner view once,
 * and reused by every later legacy layer.
 */
package app.graphics;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.i3_2;

import app.callbacks2.DeviceLayerStrategy;
import app.callbacks2.Frame;
import app.callbacks2.LayerStrategy;
import app.callbacks2.LegacyLayerStrategy;
import app.callbacks2.RenderNodeLayerStrategy;

import app.views.LayerContainerView;

public final class RenderNodeHolder implements LayerProvider {
    /**
     * The flag is static, so once DeviceLayerStrategy construction throws on any holder, every
     * holder in the process goes straight to the legacy path from then on.
     */
    public static boolean useRenderNodes = true;
    public final ComplaintDetailRenderer callbacks;
    public final Object lock;
    public final AndroidComposeView ownerView;
    public boolean registered;
    public LayerContainerView legacyContainer;

    public RenderNodeHolder(AndroidComposeView ownerView) {
        this.ownerView = ownerView;
        this.lock = new Object();
        this.callbacks = new ComplaintDetailRenderer(this);
        if (ownerView.isAttachedToWindow()) {
            Context context = ownerView.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.registered = true;
            }
        }
        ownerView.addOnAttachStateChangeListener(new i3_2(2, this));
    }

    @Override
    public final void dispose(Frame frame) {
        synchronized (this.lock) {
            // The released flag makes dispose idempotent: a second call for the same frame does
            // nothing, and content is discarded only once.
            if (!frame.released) {
                frame.released = true;
                frame.discardContent();
            }
        }
    }

    @Override
    public final Frame acquire() {
        Frame frame;
        synchronized (this.lock) {
            AndroidComposeView ownerView = this.ownerView;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29, prepareView runs before the RenderNodeLayerStrategy is built; older
            // levels skip it.
            if (sdkInt >= 29) {
                AnonymousOrderDetailContinuation.prepareView(ownerView);
            }
            LayerStrategy strategy;
            if (sdkInt >= 29) {
                strategy = new RenderNodeLayerStrategy();
            } else if (useRenderNodes) {
                try {
                    Object companion = DeviceLayerStrategy.Companion;
                    strategy = new DeviceLayerStrategy(this.ownerView);
                } catch (Throwable error) {
                    useRenderNodes = false;
                    Object companion = LegacyLayerStrategy.Companion;
                    AndroidComposeView view = this.ownerView;
                    LayerContainerView container = this.legacyContainer;
                    // The container is created only when first needed and then cached. Index -1
                    // appends it after the view's existing children.
                    if (container == null) {
                        Context context = view.getContext();
                        container = new LayerContainerView(context);
                        view.addView(container, -1);
                        this.legacyContainer = container;
                    }
                    strategy = new LegacyLayerStrategy(container);
                }
            } else {
                Object companion = LegacyLayerStrategy.Companion;
                AndroidComposeView view = this.ownerView;
                LayerContainerView container = this.legacyContainer;
                if (container == null) {
                    Context context = view.getContext();
                    container = new LayerContainerView(context);
                    view.addView(container, -1);
                    this.legacyContainer = container;
                }
                strategy = new LegacyLayerStrategy(container);
            }
            frame = new Frame(strategy);
        }
        return frame;
    }
}
