/*
 * Connects a Google map to a marker-clustering pipeline. The constructor builds a marker manager
 * with two marker collections, a cluster renderer bound to this manager, and a distance-based
 * algorithm wrapped for pre-caching and screen awareness. Camera-idle events are passed to the
 * renderer and the algorithm and may start `recluster`. `recluster` swaps in a new `ClusterTask`
 * whose background result reaches the renderer. Marker and info-window clicks go to the marker
 * manager.
 */
package app.cluster;

import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.MarkerManager.Collection;

import android.content.Context;
import android.os.AsyncTask;

import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import listener.CameraListener;

import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import com.google.maps.android.clustering.view.ClusterRenderer;
import render.MapClusterRenderer;

import tasks.ProjectionState;

public final class ClusterManager implements OnCameraIdleListener, OnMarkerClickListener, OnInfoWindowClickListener {

    public CameraPosition lastCameraPosition;
    /**
     * Holds the `MarkerManager` that owns both marker collections and handles click dispatch.
     */
    public final MarkerManager algorithm;
    /**
     * Must be a `ScreenBasedAlgorithm`, because `onCameraIdle` casts it to one.
     */
    public Algorithm clusterer;
    public CameraListener cameraListener;
    public ClusterRenderer renderer;
    /**
     * Guards the cancel-replace-start sequence in `recluster`.
     */
    public final ReentrantReadWriteLock lock;
    public final Collection primaryAlgorithm;
    public final Collection secondaryAlgorithm;
    /**
     * Holds the most recently started task, or the unstarted one built in the constructor.
     */
    public ClusterTask clusterTask;
    public final GoogleMap map;
    public ProjectionState projection;

    public ClusterManager(Context context, GoogleMap googleMap) {
        MarkerManager decoratedAlgorithm = new MarkerManager(googleMap);
        lock = new ReentrantReadWriteLock();
        this.map = googleMap;
        this.algorithm = decoratedAlgorithm;
        this.primaryAlgorithm = decoratedAlgorithm.newCollection();
        this.secondaryAlgorithm = decoratedAlgorithm.newCollection();
        // `attach` is called last, after the clusterer and the first task exist.
        this.renderer = new MapClusterRenderer(context, googleMap, this);
        NonHierarchicalDistanceBasedAlgorithm staticCluster = new NonHierarchicalDistanceBasedAlgorithm();
        PreCachingAlgorithmDecorator wrappedClusterer = new PreCachingAlgorithmDecorator(staticCluster);
        // Layers distance-based clustering under a caching decorator, then adapts it so it can be
        // told about camera changes.
        ScreenBasedAlgorithmAdapter newClusterer = new ScreenBasedAlgorithmAdapter(wrappedClusterer);
        this.clusterer = newClusterer;
        // This first task is never executed; it gives the first `recluster` a non-null task to
        // cancel.
        this.clusterTask = new ClusterTask(this);
        ((MapClusterRenderer) this.renderer).attach();
    }

    @Override
    public final boolean onMarkerClick(Marker item) {
        return algorithm.onMarkerClick(item);
    }

    @Override
    public final void onCameraIdle() {
        ClusterRenderer renderer = this.renderer;
        // The renderer is notified before the algorithm sees the new camera.
        if (renderer instanceof OnCameraIdleListener) {
            ((OnCameraIdleListener) renderer).onCameraIdle();
        }
        Algorithm clusterer = this.clusterer;
        GoogleMap map = this.map;
        ((ScreenBasedAlgorithm) clusterer).onCameraChange(map.getCameraPosition());
        // A screen-dependent algorithm reclusters on every idle, including pure pans.
        if (((ScreenBasedAlgorithm) this.clusterer).shouldReclusterOnMapMovement()) {
            recluster();
            return;
        }
        // Otherwise recluster only when the camera's b value differs from the last seen position
        CameraPosition last = this.lastCameraPosition;
        // For example, a last zoom of 12.0 and a current zoom of 12.0 return with no work, so
        // panning alone changes nothing. A current zoom of 13.0 stores the position and
        // reclusters. The first idle, with no stored position, always reclusters.
        if (last != null && last.zoom == map.getCameraPosition().zoom) {
            return;
        }
        this.lastCameraPosition = map.getCameraPosition();
        recluster();
    }

    public final void recluster() {
        Lock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            // A cancelled `AsyncTask` does not call `onPostExecute`, so a superseded task's
            // clusters never reach the renderer.
            this.clusterTask.cancel(true);
            ClusterTask newTask = new ClusterTask(this);
            this.clusterTask = newTask;
            // The zoom is boxed and sent as the only parameter; `ClusterTask` reads it as element
            // 0.
            Float zoomLevel = this.map.getCameraPosition().zoom;
            // Uses the shared thread-pool executor rather than the default serial one, so starting
            // this task does not queue behind earlier ones.
            newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{zoomLevel});
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public final void onInfoWindowClick(Marker item) {
        algorithm.onInfoWindowClick(item);
    }
}
