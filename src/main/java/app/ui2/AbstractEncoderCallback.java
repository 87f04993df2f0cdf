/*
 * Base EncoderCallback whose onBegin and onEnd hooks do nothing, plus a static int-equality
 * helper.
 */
package app.ui2;

public abstract class AbstractEncoderCallback implements viewsupport.EncoderCallback
{
    public static final boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }
}
