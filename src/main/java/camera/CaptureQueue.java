/*
 * Holds a queue of pending capture work and drains it against the free capacity of an image
 * reader. A capture event is not handled inline: each one schedules an AuthorizationStateHolder
 * task on a background executor and passes it this queue. The constructor, close and drainPending
 * check that they run on the main thread. drainPending does nothing once closed is true. On an
 * open queue, reader must be set first.
 */
package camera;

import app.tasks.AuthorizationStateHolder;

import androidx.camera.core.ImageCaptureException;

import app.checkout.CartItem2;

import camera.image.CaptureEvent;
import camera.image.CaptureListener;
import camera.image.HashCombiner;

import forms.FormHolder4;

import app.util.BackgroundExecutors;
import app.util.ThreadChecks;

import actions.ActionHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import attachments.AttachmentClickedEmitCont;

import strings.StringResources;

import app.ui.compat.PlatformBridge;

public final class CaptureQueue implements CaptureListener {
    public final ArrayList callbacks;
    public final ArrayDeque pending = new ArrayDeque<>();
    /**
     * While true, drainPending returns at once without touching the reader or the queue.
     */
    public boolean closed = false;
    /**
     * Dereferenced through requireNonNull in drainPending, so it must be assigned before that
     * method runs on an open queue.
     */
    public ActionHolder reader;

    public CaptureQueue(PlatformBridge platformBridge) {
        ThreadChecks.checkMainThread();
        this.callbacks = new ArrayList<>();
    }

    public final void close() {
        ThreadChecks.checkMainThread();
        new ImageCaptureException("Camera is closed.", null);
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            throw HashCombiner.nextAsException(it);
        }
        this.pending.clear();
        // Works on a copy, so the loop below does not read the live callbacks list.
        ArrayList arrayList = new ArrayList<>(this.callbacks);
        if (arrayList.size() <= 0) {
            return;
        }
        HashCombiner.failCast(arrayList.get(0));
        throw null;
    }

    @Override
    public final void onCaptureEvent(CaptureEvent captureEvent) {
        // Runs on the caller's thread and only schedules background work. The event argument
        // itself is not read here.
        BackgroundExecutors.executor().execute(new AuthorizationStateHolder(25, this));
    }

    public final void drainPending() {
        ThreadChecks.checkMainThread();
        if (this.closed) {
            return;
        }
        // Follows reader, then formHolder, then imageReader, checking each one for null, so an
        // unset link throws instead of being skipped.
        ActionHolder actionHolder = this.reader;
        Objects.requireNonNull(actionHolder);
        ThreadChecks.checkMainThread();
        FormHolder4 formHolder = (FormHolder4) actionHolder.formHolder;
        Objects.requireNonNull(formHolder);
        ThreadChecks.checkMainThread();
        StringResources.checkState("The ImageReader is not initialized.", formHolder.imageReader != null);
        CartItem2 imageReader = (CartItem2) formHolder.imageReader;
        int available;
        // free capacity left in the image reader
        synchronized (imageReader.lock) {
            // Free slots equal the delegate's capacity minus images in use, both read under the
            // reader's lock so they match. For example, capacity 4 with 3 in use leaves 1.
            available = ((AttachmentClickedEmitCont) imageReader.delegate).capacity() - imageReader.inUseCount;
        }
        // When no slot is free, poll is never called, so pending items stay queued until capacity
        // returns.
        if (available != 0 && this.pending.poll() != null) {
            throw new ClassCastException();
        }
    }
}
