package app.notification3;

import g6.r_2;

public final class WorkerHolder {

    /**
     * The worker parameters are accepted but not stored.
     */
    public WorkerHolder(r_2 workerParams) {
    }
}
