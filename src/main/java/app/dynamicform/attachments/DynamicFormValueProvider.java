/*
 * Supplies a content URI for a newly created image file. The PhotoSaver in the source's first slot
 * creates the file, and the ContentUriResolver in its second slot turns that path into an AuthUri.
 * Both slots are cast, so any other type there throws ClassCastException.
 */
package app.dynamicform.attachments;

import app.cache.Supplier2;
import app.coroutines3.NetworkClient;
import app.dispatch.AuthUri;
import okio.Path;
import app.form.schedule.PhotoSaver;
import content.uri.ContentUriResolver;

public final class DynamicFormValueProvider implements Supplier2
{
    public final NetworkClient source;
    
    public DynamicFormValueProvider(final NetworkClient source) {
        this.source = source;
    }
    
    @Override
    public final Object get() {
        final NetworkClient source = this.source;
        final Path filePath = ((PhotoSaver)source.first).createImageFile();
        final AuthUri fileUri = ((ContentUriResolver)source.second).getFileUri(filePath);
        // A null URI is never returned; the caller gets an IllegalArgumentException instead.
        if (fileUri != null) {
            return fileUri;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
