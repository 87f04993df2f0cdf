package connection;

import app.flow3.Flow;

import completion.Completion;

import app.serial.SerialCodec;

/**
 * Contract for a connection: connect, disconnect, open channels by name, and reset.
 */
public interface ConnectionApi {
    /**
     * Reading this field loads ConnectionHolder and its static setup.
     */
    public static final ConnectionHolder INSTANCE = ConnectionHolder.INSTANCE;

    Object connect(boolean flag, Completion completion);

    Object disconnect(Completion completion);

    Flow openChannel(String name, SerialCodec serialCodec);

    void reset();
}
