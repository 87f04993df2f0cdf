/*
 * Contract for obtaining a Frame with acquire and releasing it with dispose.
 */
package app.graphics;

import app.callbacks2.Frame;

public interface LayerProvider {
    Frame acquire();
    void dispose(Frame frame);
}
