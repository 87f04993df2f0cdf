/*
 * Relays the outcome of an Android PixelCopy request to an ActionLambda. The bitmap given at
 * construction is passed on when the copy succeeds, and null on any other result, so the callback
 * only receives a bitmap the copy has filled.
 */
package app.feedback3;

import app.ui.content.ActionLambda;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public PixelCopyCallback(ActionLambda callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
                // 0 means the copy succeeded; otherwise no bitmap is delivered
                if (copyResult == 0) {
                    this.callback.invoke(this.bitmap);
                } else {
                    this.callback.invoke(null);
                }
            }

    public final ActionLambda callback;
    public final Bitmap bitmap;
}
