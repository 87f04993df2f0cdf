/*
 * Image metadata holding one int size, fixed at construction.
 */
package app.render;

import coil.decode.ImageSource;

public final class HeaderSnapshot extends ImageSource.Metadata {
    public final int size;

    public HeaderSnapshot(int size) {
        this.size = size;
    }
}
