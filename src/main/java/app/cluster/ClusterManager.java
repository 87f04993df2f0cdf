package app.cluster;

import algorithm.ItemAlgorithm;
import algorithm.ItemCollection;

import android.content.Context;
import android.os.AsyncTask;

import clustering.BasicClusterer;
import clustering.CameraAwareClusterer;
import clustering.Clusterer;
import clustering.ClustererWrapper;
import clustering.ViewportClusterer;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import listener.CameraListener;

import map.AddItemListener;
import map.CameraChangeListener;
import map.MapController;
import map.RemoveItemListener;

import mapitem.MapItem;

import render.ClusterRenderer;
import render.MapClusterRenderer;

import tasks.ProjectionState;

/**
 * Owns the item algorithm, the clusterer chain and the renderer, and starts a fresh clustering
 * task whenever the camera or items change.
 */
public final class ClusterManager implements CameraChangeListener, AddItemListener, RemoveItemListener {

    public CameraPosition lastCameraPosition;
    public final ItemAlgorithm algorithm;
    public Clusterer clusterer;
    public CameraListener cameraListener;
    public ClusterRenderer renderer;
    public final ReentrantReadWriteLock lock;
    public final ItemCollection primaryAlgorithm;
    public final ItemCollection secondaryAlgorithm;
    public ClusterTask clusterTask;
    public final MapController map;
    public ProjectionState projection;

    public ClusterManager(Context context, MapController googleMap) {
        ItemAlgorithm decoratedAlgorithm = new ItemAlgorithm(googleMap);
        lock = new ReentrantReadWriteLock();
        this.map = googleMap;
        this.algorithm = decoratedAlgorithm;
        this.primaryAlgorithm = new ItemCollection(decoratedAlgorithm);
        this.secondaryAlgorithm = new ItemCollection(decoratedAlgorithm);
        this.renderer = new MapClusterRenderer(context, googleMap, this);
        BasicClusterer staticCluster = new BasicClusterer();
        ClustererWrapper wrappedClusterer = new ClustererWrapper(staticCluster);
        // The viewport clusterer wraps the basic clusterer, so clustering goes viewport first and
        // then to the wrapped static strategy.
        ViewportClusterer newClusterer = new ViewportClusterer(0);
        newClusterer.delegate = wrappedClusterer;
        this.clusterer = newClusterer;
        // A task exists from the start so recluster can always cancel the previous one without a
        // null check.
        this.clusterTask = new ClusterTask(this);
        ((MapClusterRenderer) this.renderer).attach();
    }

    @Override
    public final boolean addItem(MapItem item) {
        return algorithm.addItem(item);
    }

    @Override
    public final void onCameraChanged() {
        ClusterRenderer renderer = this.renderer;
        // The renderer hears about the camera move before reclustering starts.
        if (renderer instanceof CameraChangeListener) {
            ((CameraChangeListener) renderer).onCameraChanged();
        }
        Clusterer clusterer = this.clusterer;
        MapController map = this.map;
        ((CameraAwareClusterer) clusterer).onCameraChange(map.getCameraPosition());
        if (((CameraAwareClusterer) this.clusterer).reclustersOnMove()) {
            recluster();
            return;
        }
        // Otherwise recluster only when the camera's b value differs from the last seen position
        CameraPosition last = this.lastCameraPosition;
        // Equal b values skip the work; the first call, with no last position, always reclusters.
        if (last != null && last.b == map.getCameraPosition().b) {
            return;
        }
        this.lastCameraPosition = map.getCameraPosition();
        recluster();
    }

    /**
     * Cancels any running task and starts a new one under the write lock, so two callers cannot
     * both replace clusterTask at once.
     */
    public final void recluster() {
        Lock writeLock = this.lock.writeLock();
        writeLock.lock();
        try {
            // Cancelling with true may interrupt a running computation; a cancelled task never
            // calls onPostExecute, so stale clusters are not rendered.
            this.clusterTask.cancel(true);
            ClusterTask newTask = new ClusterTask(this);
            this.clusterTask = newTask;
            Float zoomLevel = this.map.getCameraPosition().b;
            // The thread pool executor lets tasks run in parallel instead of queueing behind the
            // default serial executor.
            newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{zoomLevel});
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public final void removeItem(MapItem item) {
        algorithm.removeItem(item);
    }
}
