/*
 * Adapts image and exception callbacks to an AuthSource: images are passed to its deliver method,
 * and failures trigger its onFailure action.
 */
package camera.image;

import auth.AuthSource;

import callbacks.ExceptionCallback;

import kotlin.jvm.functions.Function0;

public final class ImageCallbackAdapter implements ImageListener, ExceptionCallback {
    public final AuthSource source;

    public ImageCallbackAdapter(AuthSource source) {
        this.source = source;
    }

    @Override
    public void onImage(DefectDescriptionEmitCont res) {
        this.source.deliver(res);
    }

    /**
     * The exception itself is dropped, and only the source's onFailure function is invoked with no
     * arguments.
     */
    @Override
    public void onException(Exception throwable) {
        ((Function0) this.source.onFailure).invoke();
    }
}
