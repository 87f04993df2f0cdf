/*
 * Glide Transformation that returns the resource unchanged at any width and height, shared through
 * INSTANCE.
 */
package image.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Writes nothing into the digest, so it adds nothing to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }
}
