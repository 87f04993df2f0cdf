/*
 * Builds one shared m_2 when the class loads. Its b field is set from k() only when j_2.d()
 * returns true, and is null otherwise.
 */
package app.ui6;

import lifecycle.j_2;

import app.messaging.internal.m_2;

public final class DefaultConfig {
    public static final m_2 config;

    static {
        m_2 messageChannel = new m_2(12, false);
        messageChannel.b = j_2.d() ? messageChannel.k() : null;
        config = messageChannel;
    }
}
