/*
 * A FeatureSupportResult variant that carries a single CameraX UseCase.
 */
package feature.support

import androidx.camera.core.UseCase

internal data class UnsupportedUseCase(val unsupportedUseCase: UseCase) : FeatureSupportResult
