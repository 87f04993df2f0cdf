/*
 * Forwards content-capture events for a view and its virtual children to a ContentCaptureSession.
 * The session is held as Object and cast back in each call. On API levels below 29 every method
 * does nothing, and those that return values return null. Virtual children are identified by
 * AutofillIds derived from the host view's own autofill id.
 */
package app.ui.wrapper;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import app.compat.AutofillIdConverter;
import app.compat.ContentCaptureCasts;
import app.inappmessaging.CoreUtils;
import app.semantics.ContentCaptureSink;
import app.ui.layout3.AutofillNode;

import java.util.Objects;

public final class ContentCaptureBridge implements ContentCaptureSink {
    public final Object session;
    public final View view;

    public ContentCaptureBridge(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public static ContentCaptureBridge create(ContentCaptureSession contentCaptureSession, View view) {
        return new ContentCaptureBridge(contentCaptureSession, view);
    }

    public final void notifyAllDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = ContentCaptureCasts.toSession(this.session);
            AutofillNode autofillNode = CoreUtils.getAutofillId(this.view);
            // If the view has no autofill id, this throws NullPointerException before any session
            // call; createAutofillId does the same.
            Objects.requireNonNull(autofillNode);
            // A one-element array holding Long.MIN_VALUE is passed as the virtual id list under
            // the view's autofill id.
            contentCaptureSession.notifyViewsDisappeared(AutofillIdConverter.toAutofillId(autofillNode.id), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = ContentCaptureCasts.toSession(this.session);
            AutofillNode autofillNode = CoreUtils.getAutofillId(this.view);
            Objects.requireNonNull(autofillNode);
            // The returned id combines the view's autofill id with virtualId, for use with
            // createVirtualStructure and the notify methods.
            return contentCaptureSession.newAutofillId(AutofillIdConverter.toAutofillId(autofillNode.id), virtualId);
        }
        return null;
    }

    public final MultiTypeWrapper createVirtualStructure(AutofillId autofillId, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewStructure viewStructure = ContentCaptureCasts.toSession(this.session).newVirtualViewStructure(autofillId, virtualId);
            // The structure is wrapped with kind 0 in a MultiTypeWrapper.
            return new MultiTypeWrapper(0, viewStructure);
        }
        return null;
    }

    public final void notifyAppeared(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureCasts.toSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyDisappeared(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureCasts.toSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyTextChanged(AutofillId autofillId, String str) {
        // Unlike the other methods, this one casts the session directly instead of going through
        // ContentCaptureCasts.
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }
}
