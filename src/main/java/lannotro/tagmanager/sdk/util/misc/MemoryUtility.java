package lannotro.tagmanager.sdk.util.misc;

public final class MemoryUtility {

  private MemoryUtility() {
    throw new AssertionError();
  }

  /** Bytes the heap can still grow by: the maximum heap less what is in use. */
  public static long currentFreeMemory() {
    Runtime runtime = Runtime.getRuntime();
    return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
  }
}
