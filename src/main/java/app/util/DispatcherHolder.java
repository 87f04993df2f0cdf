/*
 * Exposes FileMetadataReader.instance through a static getter typed as FilePathUtils.
 */
package app.util;

import app.io.FileMetadataReader;
import app.io.FilePathUtils;

public abstract class DispatcherHolder {

    /**
     * Returns the shared dispatcher instance.
     */
    public static final FilePathUtils getDispatcher() {
        return FileMetadataReader.instance;
    }
}
