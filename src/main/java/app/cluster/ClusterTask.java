/*
 * Runs one clustering pass off the main thread: it asks the manager's current algorithm for the
 * clusters at the given zoom while holding the algorithm's lock. The resulting set goes to the
 * manager's renderer in `onPostExecute`.
 */
package app.cluster;

import android.os.AsyncTask;

import com.google.maps.android.clustering.algo.Algorithm;

import java.util.Set;

public final class ClusterTask extends AsyncTask {

    public final ClusterManager manager;

    public ClusterTask(ClusterManager clusterManager) {
        super();
        this.manager = clusterManager;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Float[] fArr = (Float[]) objArr;
        Algorithm strategy = this.manager.clusterer;
        // The lock is released in `finally`, even if `getClusters` throws.
        strategy.lock();
        try {
            // The parameter array must hold at least one element, the zoom level.
            return strategy.getClusters(fArr[0]);
        } finally {
            strategy.unlock();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Set set = (Set) obj;
        this.manager.renderer.onClustersChanged(set);
    }
}
