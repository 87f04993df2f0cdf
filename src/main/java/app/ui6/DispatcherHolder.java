package app.ui6;

import xe1.o0_2;

public abstract class DispatcherHolder {
    /**
     * Set once when the class loads.
     */
    public static final ye1.d_2 defaultDispatcher;

    static {
        // Touches o0_2 so its static state is initialized first.
        ef1.e_2 sharedEntry = o0_2.a;
        defaultDispatcher = cf1.m_2.a;
    }
}
