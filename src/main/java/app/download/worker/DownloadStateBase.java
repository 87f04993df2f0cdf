/*
 * Empty abstract class with no members that serves only as a shared type.
 */
package app.download.worker;

public abstract class DownloadStateBase {
}
