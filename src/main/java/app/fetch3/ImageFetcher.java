/*
 * Turns an in-memory input into a fetch result and picks the path by kind. Kind 0 wraps a Bitmap
 * in a BitmapDrawable. Kind 1 copies a ByteBuffer into a sink and returns it as a decodable
 * source. Any other kind takes a Drawable and rasterizes vector drawables into a bitmap. Each path
 * returns at once and never uses the continuation.
 */
package app.fetch3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.image.ImageUtils;
import render.BufferImageSource;
import app.render.IconSpec;
import render.ResourceLoader;
import util.DrawableToBitmap;

import request.ProgressListener;

import buffer.BufferSink;

import vector.CompatVectorDrawable;

import kotlin.coroutines.Continuation;

public final class ImageFetcher implements Fetcher {

    /**
     * Chooses how input is cast in fetch. A kind that does not match the input's runtime type
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object input;
    public final ProgressListener request;

    public ImageFetcher(Object input, ProgressListener request, int kind) {
        this.kind = kind;
        this.input = input;
        this.request = request;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        int kind = this.kind;
        Object input = this.input;
        ProgressListener request = this.request;
        boolean needsConversion = false;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) input;
                Resources resources = request.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                IconSpec spec = IconSpec.MEMORY;
                return new ImageResult(drawable, false, spec);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) input;
                BufferSink sink;
                // The buffer is rewound even if copying fails.
                try {
                    sink = new BufferSink();
                    // The position is reset to 0, not to its earlier value, so a buffer that
                    // arrives partly consumed is rewound to the start.
                    sink.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                Context context = request.context;
                ResourceLoader loader = new ResourceLoader(context, 0);
                BufferImageSource source = new BufferImageSource(sink, loader, null);
                IconSpec spec = IconSpec.MEMORY;
                // Unlike the other kinds, this path returns a source to be decoded later, not a
                // ready drawable.
                return new RequestRepository(source, null, spec);
            }
            default: {
                Drawable drawable = (Drawable) input;
                Bitmap.Config[] supportedConfigs = ImageUtils.SUPPORTED_CONFIGS;
                // Only VectorDrawable and the compat vector type are converted; bitmap-backed and
                // other drawables pass through unchanged.
                if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
                    needsConversion = true;
                }
                // Vector drawables are rasterized into a bitmap first.
                if (needsConversion) {
                    // The bitmap is sized and configured from the request's width, height, config
                    // and precision.
                    Bitmap bitmap = DrawableToBitmap.convert(drawable, request.width, request.height, request.config, request.precision);
                    Resources resources = request.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                IconSpec spec = IconSpec.MEMORY;
                // The second argument is true only when a vector was rasterized; for example, a
                // plain BitmapDrawable input yields false.
                return new ImageResult(drawable, needsConversion, spec);
            }
        }
    }
}
