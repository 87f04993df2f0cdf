package spatial

import com.google.maps.android.geometry.Point

/**
 * An entry of geo.index.QuadTreeNode: the node routes and redistributes it by [position].
 */
class SpatialItem(@JvmField val position: Point)
