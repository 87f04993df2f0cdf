/*
 * Rebuilds a CaptureSession's capture setup when a state change arrives. It closes the session's
 * open handles, resets the tracker and releases the session, then creates a new session from the
 * stored image and output configs and activates it. These steps run in a fixed order, and only
 * while a camera is attached.
 */
package camera.image;

import app.util.Threads;

import capture.CaptureCallback;
import capture.CaptureStateHolder;
import capture.ImageConfig;
import capture.OutputConfig;

import java.util.Collections;
import java.util.List;

public final class BulkImageCallback implements CaptureCallback {
    public final CaptureSession session;
    public final CaptureTracker tracker;

    public BulkImageCallback(CaptureSession session, CaptureTracker tracker) {
        super();
        this.session = session;
        this.tracker = tracker;
    }

    @Override
    public void handle(CaptureStateHolder state) {
        // Nothing to rebuild while no camera is attached.
        if (this.session.getCamera() == null) {
            return;
        }

        // Everything after this point mutates the session's handles and builder, so it must run on
        // the main thread.
        Threads.checkMainThread();
        // Each handle is closed and then nulled, so a later rebuild does not close the same handle
        // a second time.
        if (this.session.listenerHandle != null) {
            this.session.listenerHandle.close();
            this.session.listenerHandle = null;
        }
        if (this.session.outputHandle != null) {
            this.session.outputHandle.close();
            this.session.outputHandle = null;
        }

        // The old state is cleared before the new session is built, so the new builder starts with
        // no leftover tracking or resources.
        this.tracker.reset();
        this.session.release();

        ImageConfig defaultConfig = (ImageConfig) this.session.imageConfig;
        OutputConfig bulkConfig = this.session.outputConfig;
        // getClass() throws NullPointerException when outputConfig is null, which stops the
        // rebuild before any session is created.
        bulkConfig.getClass();
        this.session.sessionBuilder = this.session.createSession(defaultConfig, bulkConfig);

        // The single built session is wrapped in an unmodifiable one-element list, so the session
        // set it receives cannot be altered through that list.
        this.session.updateSessions(Collections.unmodifiableList(List.of(this.session.sessionBuilder.build())));

        // Activation comes last, only after the new session list has been installed.
        this.session.activate();
    }
}
