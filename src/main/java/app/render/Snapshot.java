/*
 * Closeable handle that exposes image metadata and a buffered source of the bytes.
 */
package app.render;

import java.io.Closeable;
import coil.decode.ImageSource;

public abstract class Snapshot implements Closeable {
    public abstract ImageSource.Metadata metadata();

    public abstract okio.BufferedSource source();
}
