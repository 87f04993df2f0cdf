/*
 * Predicate over SessionConfig values, with a shared default instance built as
 * CameraFeatureUtils(2).
 */
package features.config;

import app.comparison2.CameraFeatureUtils;

import androidx.camera.core.impl.SessionConfig;

public interface UseCaseFilter {
    CameraFeatureUtils DEFAULT_FILTER = new CameraFeatureUtils(2);

    boolean accepts(SessionConfig useCase);
}
