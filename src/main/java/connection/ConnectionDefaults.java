package connection;

/**
 * Holds the default state value, and makes sure the connection singleton is initialized when this
 * class loads.
 */
public abstract class ConnectionDefaults {
    public static final int DEFAULT_STATE = 0;

    static {
        // Reading the field forces the interface to initialize.
        ConnectionApi.INSTANCE.getClass();
    }
}
