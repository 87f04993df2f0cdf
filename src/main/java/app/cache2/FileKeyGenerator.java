/*
 * Builds a cache key for a File from its path, adding its last-modified time when appendModified
 * is set, so editing the file changes the key.
 */
package app.cache2;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

public final class FileKeyGenerator implements Keyer {
    public final boolean appendModified;

    public FileKeyGenerator(boolean appendModified) {
        this.appendModified = appendModified;
    }

    @Override
    public final String key(Object data, Options progress) {
        File file = (File) data;
        if (this.appendModified) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
