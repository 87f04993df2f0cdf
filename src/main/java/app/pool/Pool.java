package app.pool;

import io.ktor.utils.io.pool.DefaultPool;

/**
 * Ktor's DefaultPool under the names PageAllocator uses (the pools of ktor-http-cio's
 * HttpHeadersMap): create is produceInstance, reset is clearInstance (run when a pooled element is
 * borrowed again) and release is recycle. Elements are taken out with borrow().
 */
public abstract class Pool extends DefaultPool<Object> {

    public Pool(int capacity) {
        super(capacity);
    }

    public abstract Object create();

    public Object reset(Object element) {
        return element;
    }

    /** Hands an element back; the pool keeps it while it holds fewer than its capacity. */
    public void release(Object element) {
        recycle(element);
    }

    @Override
    protected final Object produceInstance() {
        return create();
    }

    @Override
    protected final Object clearInstance(Object instance) {
        return reset(instance);
    }
}
