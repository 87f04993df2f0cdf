/*
 * Volatile flag marking a handle as released. checkNotReleased throws IllegalStateException while
 * it is set, and setReleased can also clear it.
 */
package resource.handles;

public final class ReleaseFlag {
   public volatile boolean released;

   public final void setReleased(boolean released) {
      this.released = released;
   }

   public final void checkNotReleased() {
      if (this.released) {
         throw new IllegalStateException("Already released");
      }
   }
}
