package app.handlers;

import android.util.Base64;

import java.io.ByteArrayInputStream;

/**
 * The opener that media.thumb.ThumbnailFetcher is given for its data-URL and file kinds, as Glide's model loaders
 * hand it over (DataUrlLoader's decoder and FileLoader's openers). type picks what a file is opened as: 6 a
 * ParcelFileDescriptor, any other value an InputStream.
 */
public final class ThumbnailSpec {
    public final int type;

    public ThumbnailSpec(int type) {
        this.type = type;
    }

    /**
     * Decodes a base64 image data URL ("data:image/...;base64,...") into its bytes, as Glide's
     * DataUrlLoader does; a URL of another form throws IllegalArgumentException, which the fetcher reports
     * through onLoadFailed.
     */
    public static ByteArrayInputStream decode(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), Base64.DEFAULT));
    }
}
