package cz.pridador.base.api.product.detail.navigation.model.data

/**
 * The "mode" query value of Google's Scene Viewer that the 3D model command opens: 3D view
 * preferred, the viewer may still offer AR where it is available.
 */
enum class ThreeDimensionalModelMode(val value: String) {
    MODE_3D_PREFFERED("3d_preferred"),
}
