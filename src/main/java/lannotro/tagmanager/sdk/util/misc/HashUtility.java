/*
 * MD5 and SHA-1 digests of strings, returned as lower-case hex. MD5 gives 32 characters and SHA-1
 * gives 40.
 */
package lannotro.tagmanager.sdk.util.misc;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtility {

  private HashUtility() {
    throw new AssertionError();
  }

  public static String hashMd5(String value) {
    return hash(value, "MD5");
  }

  public static String hashSha1(String value) {
    return hash(value, "SHA-1");
  }

  /** Lower-case hex digest of the UTF-8 bytes; null is hashed as the empty string. */
  private static String hash(String value, String algorithm) {
    try {
      byte[] digest = MessageDigest.getInstance(algorithm)
          .digest((value == null ? "" : value).getBytes("UTF-8"));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        // The mask turns the signed byte into 0 to 255 before formatting. For example, byte -1
        // becomes 255, giving "ff", and byte 10 gives "0a".
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide MD5, SHA-1 and UTF-8, so these checked exceptions are
      // rethrown as unchecked ones.
      throw new IllegalStateException(e);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
