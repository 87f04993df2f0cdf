/*
 * Builds a Camera2DeviceSurfaceManager from a Context, an Object and a LinkedHashSet, passing all
 * three through as given.
 */
package camera3;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;

public final class CameraFactory {
    public static Camera2DeviceSurfaceManager create(Context context, Object obj, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, obj, linkedHashSet);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
