package protobuf.io;

import com.google.protobuf.k2_2;

public abstract class Registry {
   /**
    * Volatile so that a registry swapped in by one thread is seen by readers on other threads.
    */
   public static volatile k2_2 registry = k2_2.b();
}
