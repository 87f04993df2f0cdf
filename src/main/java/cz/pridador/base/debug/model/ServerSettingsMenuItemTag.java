/*
 * Five constants tagging debug server-setting menu entries, such as the proxy and timeouts.
 */
package cz.pridador.base.debug.model;

public enum ServerSettingsMenuItemTag {
    USER_AGENT_WGET_TAG,
    PROXY_TAG,
    LONG_READ_TIMEOUT_TAG,
    LONG_WRITE_TIMEOUT_TAG,
    LONG_CONNECTION_TIMEOUT_TAG
}
