/*
 * Suspension frame for DownloadQueueWorker.doWork that keeps the resume result and state label
 * between suspensions.
 */
package app.download.worker;

import cz.pridador.base.lib.downloader.downloader.DownloadQueueWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DownloadQueueWorker this$0;

    public DownloadWorkerContinuation(DownloadQueueWorker downloadQueueWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadQueueWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells doWork that this call resumes this frame rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
