/*
 * Holds a process-wide protobuf extension registry that starts empty; it is volatile so
 * replacements are seen across threads.
 */
package protobuf.io;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class Registry {
   public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
