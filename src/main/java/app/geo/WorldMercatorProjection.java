/*
 * Converts between latitude/longitude and x/y in a square world of side worldSize, where y grows
 * southward; toPoint and toLatLng invert each other.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;

/**
 * Projection math for the Web Mercator map.
 */
public final class WorldMercatorProjection {

    public final double worldSize;

    public WorldMercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public LatLng toLatLng(Point2 point) {
        double x = point.x;
        double y = point.y;
        double y2 = 0.5 - y / worldSize;
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y2 * 2 * Math.PI)) * 2);
        double lng = 360 * (x / worldSize - 0.5);
        return new LatLng(lat, lng);
    }

    /**
     * For example, (0, 0) maps to (worldSize/2, worldSize/2), and longitude 180 maps to x =
     * worldSize. Latitudes near ±90 push y toward infinity.
     */
    public Point2 toPoint(LatLng latLng) {
        double x = 0.5 + latLng.longitude / 360;
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 + Math.log((1 + sinLatitude) / (1 - sinLatitude)) * 0.5 / -(2 * Math.PI);
        return new Point2(x * worldSize, y * worldSize);
    }

}
