/*
 * Defers one call to U.a until get() runs, passing it the semaphore, cache, metadata, asset and U
 * value captured when the supplier was built.
 */
package app.clarity.wrap;

import com.microsoft.clarity.g.U;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;
import com.microsoft.clarity.n.b_2;
import com.microsoft.clarity.n.f_2;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class SessionSupplier implements Supplier {
    public final Semaphore semaphore;
    public final b_2 pageCache;
    public final SessionMetadata metadata;
    public final RepositoryAsset asset;
    public final U settings;

    /**
     * The cache arrives as f_2 but is stored in a b_2 field, which compiles only because f_2 is
     * assignable to b_2.
     */
    public SessionSupplier(Semaphore semaphore, f_2 cache, SessionMetadata metadata, RepositoryAsset asset, U settings) {
        this.semaphore = semaphore;
        this.pageCache = cache;
        this.metadata = metadata;
        this.asset = asset;
        this.settings = settings;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Each get() calls U.a again with the same values; nothing is stored between calls.
        return U.a(this.semaphore, this.pageCache, this.metadata, this.asset, this.settings);
    }
}
