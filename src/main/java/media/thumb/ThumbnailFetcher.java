/*
 * Implements one Glide DataFetcher for three sources picked by kind. Kind 0 looks up a media
 * thumbnail for a content Uri through a ThumbnailContext. Kind 1 decodes a String through
 * ThumbnailSpec. Any other kind opens a File as a stream or file descriptor, chosen by the
 * ThumbnailSpec type. loadData stores what it opened in resource before reporting it, and cleanup
 * later closes resource by the same kind and type. getDataClass must agree with those branches,
 * since Glide picks decoders by the class it reports.
 */
package media.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import app.handlers.ThumbnailSpec;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ThumbnailFetcher implements DataFetcher {
    /**
     * Set by loadData only on success and left as it was when opening fails; cleanup closes it and
     * skips null.
     */
    public Object resource;
    public final int kind;
    /**
     * A content Uri for kind 0, a String for kind 1 and a File for any other kind; loadData casts
     * it accordingly.
     */
    public final Comparable source;
    /**
     * A ThumbnailContext for kind 0 and a ThumbnailSpec for the other kinds.
     */
    public final Object loader;

    public ThumbnailFetcher(int kind, Comparable source, Object loader) {
        this.kind = kind;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public final Class getDataClass() {
        // Kind 1 dereferences loader, so a null or wrong-typed loader fails here, yet it still
        // reports InputStream. Other kinds report ParcelFileDescriptor for spec type 6 and
        // InputStream otherwise, matching loadData.
        switch (this.kind) {
            case 0:
                return InputStream.class;
            case 1:
                ((ThumbnailSpec) this.loader).getClass();
                return InputStream.class;
            default:
                switch (((ThumbnailSpec) this.loader).type) {
                    case 6:
                        return ParcelFileDescriptor.class;
                    default:
                        return InputStream.class;
                }
        }
    }

    @Override
    public final void cancel() {
        int i = this.kind;
    }

    /**
     * Returns a stream over the stored thumbnail for the content Uri in source, or null when no
     * readable thumbnail file is found. Example: if the cursor has no rows or the file has length
     * 0, thumbStream stays null, orientation stays -1 and null is returned. The caller owns and
     * closes the returned stream.
     */
    public InputStream openThumbnailStream() throws FileNotFoundException {
        ThumbnailContext thumbnailContext = (ThumbnailContext) this.loader;
        ContentResolver contentResolver = thumbnailContext.resolver;
        Uri uri = (Uri) this.source;
        String thumbLocation = null;
        InputStream inputStream = null;
        InputStream thumbStream = null;
        int orientation = -1;

        Cursor cursor = null;
        try {
            // Column 0 of the first row is taken as the thumbnail path. A SecurityException leaves
            // the path null instead of failing the load.
            cursor = thumbnailContext.queryProvider.query(uri);
            if (cursor != null && cursor.moveToFirst()) {
                thumbLocation = cursor.getString(0);
            }
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(thumbLocation)) {
            File file = new File(thumbLocation);
            // A missing or zero-length file is skipped, so an empty thumbnail is never opened.
            if (file.exists() && 0L < file.length()) {
                Uri thumbUri = Uri.fromFile(file);
                try {
                    // Opened through the ContentResolver via a file Uri. A NullPointerException
                    // here is rethrown as FileNotFoundException naming both Uris, which loadData
                    // reports as a failure.
                    thumbStream = contentResolver.openInputStream(thumbUri);
                } catch (NullPointerException e) {
                    throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + thumbUri)
                            .initCause(e);
                }
            }
        }
        if (thumbStream != null) {
            try {
                // Orientation is read from the original item at uri, not from the thumbnail,
                // through a separate stream closed in finally. A read error leaves orientation at
                // -1.
                inputStream = contentResolver.openInputStream(uri);
                // The uris list fills the parser-list parameter of getOrientation, and
                // thumbnailLoader fills its array-pool parameter.
                orientation = ImageHeaderParserUtils.getOrientation(thumbnailContext.uris, inputStream, thumbnailContext.thumbnailLoader);
            } catch (IOException | NullPointerException e) {
                if (Log.isLoggable("ThumbStreamOpener", 3)) {
                    Objects.toString(uri);
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // A known orientation is carried along by wrapping thumbStream in ExifOrientationStream.
        // With -1 the thumbnail stream is returned as is.
        if (orientation != -1) {
            return new ExifOrientationStream(thumbStream, orientation);
        } else {
            return thumbStream;
        }
    }

    /**
     * Closes resource as the type loadData opened and swallows close errors; kind, and for other
     * kinds the spec type, pick the cast.
     */
    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                InputStream stream = (InputStream) this.resource;
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
                break;
            case 1:
                try {
                    if (this.resource != null) {
                        ((ByteArrayInputStream) this.resource).close();
                    }
                } catch (IOException ioException) {
                    return;
                }
                break;
            default:
                Object resource = this.resource;
                if (resource != null) {
                    try {
                        // The spec type is read again so the cast matches the ParcelFileDescriptor
                        // or FileInputStream that loadData opened.
                        switch (((ThumbnailSpec) this.loader).type) {
                            case 6:
                                ((ParcelFileDescriptor) resource).close();
                                break;
                            default:
                                ((InputStream) resource).close();
                                break;
                        }
                    } catch (IOException e) {
                    }
                }
                break;
        }
    }

    @Override
    public final com.bumptech.glide.load.DataSource getDataSource() {
        // Every kind reports LOCAL.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return com.bumptech.glide.load.DataSource.LOCAL;
        }
    }

    @Override
    public final void loadData(com.bumptech.glide.Priority type, DataCallback callback) {
        switch (this.kind) {
            case 0:
                try {
                    // resource is assigned before onDataReady so cleanup can close it. A null
                    // result from openThumbnailStream is still passed to onDataReady.
                    this.resource = openThumbnailStream();
                } catch (FileNotFoundException e) {
                    callback.onLoadFailed(e);
                    return;
                }
                InputStream stream = (InputStream) this.resource;
                callback.onDataReady(stream);
                return;
            case 1:
                try {
                    // An IllegalArgumentException, whether from decode or from the callback, is
                    // reported through onLoadFailed.
                    this.resource = ThumbnailSpec.decode((String) this.source);
                    callback.onDataReady(this.resource);
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
                return;
            default:
                Object opened;
                try {
                    ThumbnailSpec thumbnailSpec = (ThumbnailSpec) this.loader;
                    File file = (File) this.source;
                    switch (thumbnailSpec.type) {
                        case 6:
                            // Spec type 6 gets a ParcelFileDescriptor opened with the given mode
                            // flag; any other type gets a FileInputStream.
                            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, 0x10000000);
                            opened = parcelFileDescriptor;
                            break;
                        default:
                            FileInputStream is = new FileInputStream(file);
                            opened = is;
                            break;
                    }
                    // Stored before the callback so cleanup can close it even if the consumer does
                    // not.
                    this.resource = opened;
                } catch (FileNotFoundException e) {
                    callback.onLoadFailed(e);
                    return;
                }
                callback.onDataReady(opened);
                return;
        }
    }
}
