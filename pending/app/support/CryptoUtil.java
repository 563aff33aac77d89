/*
 * Holds two static helpers that run 3DES in CBC mode with PKCS5 padding over a byte array, plus
 * abstract hooks for subclasses. The two helpers build the key and IV the same way and differ only
 * in the cipher mode. Both return null, not an exception, on any failure. The abstract methods
 * have no shared state with the helpers.
 */
package app.support;

import com.bumptech.glide.f_2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import s3.d;
import s3.i_2;
import s3.j;

public abstract class CryptoUtil {
  public static String cipherKey;

  public static byte[] decrypt3DES(String cipherKey, String cipherIv, byte[] data) {
    try {
      // The key bytes come from the string's default-charset encoding, so the key length depends
      // on that encoding. A key of the wrong length fails in init and yields null.
      SecretKeySpec K = new SecretKeySpec(cipherKey.getBytes(), "DESede");
      Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
      // The IV bytes come from f_2.i given the cipher and the IV string. Encryption and decryption
      // must use the same key and IV strings.
      cipher.init(Cipher.DECRYPT_MODE, K, new IvParameterSpec(f_2.i(cipher, cipherIv)));
      byte[] p = cipher.doFinal(data);
      return p;
    } catch (Exception ex) {
    }

    return null;
  }

  public static byte[] encrypt3DES(String cipherKey, String cipherIv, byte[] data) {
    try {
      // Keys and IVs are built exactly as in decrypt3DES, so output from this method decrypts
      // there.
      SecretKeySpec K = new SecretKeySpec(cipherKey.getBytes(), "DESede");
      Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, K, new IvParameterSpec(f_2.i(cipher, cipherIv)));
      byte[] e = cipher.doFinal(data);
      return e;
    } catch (Exception ex) {
    }

    return null;
  }

  public abstract boolean canMergeEntries(j graph, i_2 e1, i_2 e2);

  public abstract boolean canMergeNodes(j graph, d n1, d n2);

  public abstract boolean canMergeObjects(j graph, Object o1, Object o2);

  public abstract void linkEntries(i_2 e1, i_2 e2);

  public abstract void bindThread(i_2 ic, Thread t);

}
