package camera3;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import camera2.d0_2;

public final class CameraFactory {
    public static d0_2 create(Context context, Object obj, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            return new d0_2(context, obj, linkedHashSet);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
