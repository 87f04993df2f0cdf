package features.config;

import app.comparison2.CameraFeatureUtils;

import l0.y1_2;

public interface UseCaseFilter {
    /**
     * Shared default instance built with argument 2.
     */
    CameraFeatureUtils DEFAULT_FILTER = new CameraFeatureUtils(2);

    boolean accepts(y1_2 useCase);
}
