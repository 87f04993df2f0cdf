package app.camera.usecase

import androidx.camera.core.UseCase
import androidx.camera.core.streamsharing.StreamSharing
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * A data class to store all calculated results of use cases.
 */
internal data class CalculatedUseCaseInfo(
    val appUseCases: LinkedHashSet<UseCase>,
    val cameraUseCases: ArrayList<UseCase>,
    // The new use cases which will be added to the camera
    val cameraUseCasesToAttach: ArrayList<UseCase>,
    // The use cases which will stay connected to the camera
    val cameraUseCasesToKeep: ArrayList<UseCase>,
    // The use cases which will be disconnected from the camera
    val cameraUseCasesToDetach: ArrayList<UseCase>,
    // The StreamSharing instance, if any
    val streamSharing: StreamSharing?,
    val placeholderForExtensions: UseCase?,
    val useCaseConfigs: HashMap<UseCase, *>,
    val primaryStreamSpecResult: StreamSpecQueryResult,
    val secondaryStreamSpecResult: StreamSpecQueryResult?,
)
