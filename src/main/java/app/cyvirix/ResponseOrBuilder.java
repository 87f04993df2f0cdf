package app.cyvirix;

import com.google.protobuf.l4_2;

/**
 * Declares nothing beyond l4_2. It exists so that response types can be grouped.
 */
public interface ResponseOrBuilder extends l4_2 {
}
