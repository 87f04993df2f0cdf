/*
 * Runs one lifecycle operation for an app's metadata on the core component, chosen by the action
 * code, after checkReady. Codes 0, 1 and 2 and the default call the launch, update, reset and
 * refresh handlers directly. Codes 3 and 5 first check the worker thread, the component state and
 * a non-empty app ID, and 5 then runs launch followed by update. Code 4 deletes stale data in
 * bounded batches, either by age or for this app ID, and may flush the queue afterwards.
 */
package app.bridge;

import auth.internal.parcels.ObjectUtils;

public final class ServiceActionTask implements Runnable {

    public final int action;

    public AlternativesContent metadata;

    public ReturnReasonEmitCont service;

    /**
     * This constructor leaves metadata and service null; both must be assigned before run.
     */
    public ServiceActionTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ReturnReasonEmitCont returnReasonEmitCont = this.service;
                AlternativesContent metadata0 = this.metadata;
                AccessoriesContent accessoriesContent = returnReasonEmitCont.core;
                accessoriesContent.checkReady();
                accessoriesContent.onAppLaunch(metadata0);
                return;
            }
            case 1: {
                ReturnReasonEmitCont returnReasonEmitCont = this.service;
                AlternativesContent metadata1 = this.metadata;
                AccessoriesContent accessoriesContent2 = returnReasonEmitCont.core;
                accessoriesContent2.checkReady();
                accessoriesContent2.onAppUpdate(metadata1);
                return;
            }
            case 2:
                this.service.core.checkReady();
                this.service.core.onAppReset(this.metadata);
                return;
            case 3: {
                AccessoriesContent accessoriesContent3 = this.service.core;
                accessoriesContent3.checkReady();
                AlternativesContent metadata3 = this.metadata;
                accessoriesContent3.scheduler().checkOnWorkerThread();
                accessoriesContent3.checkState();
                ObjectUtils.checkNotEmpty(metadata3.appId);
                accessoriesContent3.onAppRemoved(metadata3);
                return;
            }
            case 4: {
                AccessoriesContent accessoriesContent4 = this.service.core;
                accessoriesContent4.checkReady();
                AlternativesContent metadata4 = this.metadata;
                accessoriesContent4.scheduler().checkOnWorkerThread();
                accessoriesContent4.checkState();
                ObjectUtils.checkNotNull(metadata4);
                String appId = metadata4.appId;
                ObjectUtils.checkNotEmpty(appId);
                // Without the DATA_CLEANUP flag, case 4 only performs its checks.
                if (accessoriesContent4.config().getBooleanFlag(null, FeatureFlags.DATA_CLEANUP)) {
                    boolean timeBased = accessoriesContent4.config().getBooleanFlag(null, FeatureFlags.TIME_BASED_CLEANUP);
                    int i = 0;
                    if (timeBased) {
                        accessoriesContent4.getClock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        int maxBatches = accessoriesContent4.config().getIntFlag(null, FeatureFlags.CLEANUP_MAX_BATCHES);
                        accessoriesContent4.config();
                        // The cutoff is now minus the configured maximum age; for example, now at
                        // 10,000,000 ms with a 3,600,000 ms age gives 6,400,000 ms.
                        long cutoff = currentTimeMillis - ((Long) FeatureFlags.CLEANUP_MAX_AGE_MILLIS.get(null)).longValue();
                        // Each deleteStaleData call is one batch, and its result decides whether
                        // to continue. The loop stops at the first false or after maxBatches
                        // calls, so a limit of 0 deletes nothing. This pass gives no app ID, while
                        // the pass below gives this app's ID with a zero cutoff.
                        while (i < maxBatches && accessoriesContent4.deleteStaleData(cutoff, null)) {
                            i++;
                        }
                    } else {
                        accessoriesContent4.config();
                        long maxAppBatches = (long) ((Integer) FeatureFlags.CLEANUP_MAX_APP_BATCHES.get(null)).intValue();
                        // Same batching rule, bounded by the per-app batch limit.
                        while (((long) i) < maxAppBatches && accessoriesContent4.deleteStaleData(0L, appId)) {
                            i++;
                        }
                    }
                    // When flagged, the flush runs after all batches, whichever cleanup mode was
                    // used.
                    if (accessoriesContent4.config().getBooleanFlag(null, FeatureFlags.FLUSH_AFTER_CLEANUP)) {
                        accessoriesContent4.flushQueue();
                    }
                }
                return;
            }
            case 5: {
                AccessoriesContent accessoriesContent5 = this.service.core;
                accessoriesContent5.checkReady();
                AlternativesContent metadata5 = this.metadata;
                accessoriesContent5.scheduler().checkOnWorkerThread();
                accessoriesContent5.checkState();
                ObjectUtils.checkNotEmpty(metadata5.appId);
                accessoriesContent5.onAppLaunch(metadata5);
                accessoriesContent5.onAppUpdate(metadata5);
                return;
            }
            default:
                this.service.core.checkReady();
                this.service.core.onAppRefresh(this.metadata);
                return;
        }
    }

    /**
     * Sets every field, so a task built this way is ready to run.
     */
    public ServiceActionTask(ReturnReasonEmitCont returnReasonEmitCont, AlternativesContent alternativesContent, int action) {
        this.action = action;
        this.metadata = alternativesContent;
        this.service = returnReasonEmitCont;
    }
}
