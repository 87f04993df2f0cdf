/*
 * Image metadata type with no fields; it carries only its type.
 */
package app.render;

import coil.decode.ImageSource;

public final class ResponseSnapshotWrapper extends ImageSource.Metadata {
}
