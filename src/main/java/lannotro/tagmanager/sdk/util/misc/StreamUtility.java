package lannotro.tagmanager.sdk.util.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtility {

  private StreamUtility() {
    throw new AssertionError();
  }

  /** Reads the stream to its end as UTF-8 text and closes it. */
  public static String toString(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    } finally {
      in.close();
    }
  }
}
