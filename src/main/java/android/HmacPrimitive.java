/*
 * Holds a MAC computer with its tag size, key prefix and output prefix, built from an HMAC key, a
 * CMAC key or a ready SizeSource. The HMAC and CMAC constructors read the secret bytes from the
 * key's data holder. They give the LEGACY variant a one-byte output prefix copied from emptyPrefix
 * and other variants an empty one.
 */
package android;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacPrimitive implements MacPrimitive {
   public final MacComputer mac;
   public final byte[] outputPrefix;
   public final byte[] keyBytes;
   public final int tagSize;
   public static final byte[] emptyPrefix;

   static {
      byte[] zeroByte = new byte[]{0};
      emptyPrefix = zeroByte;
   }

   public HmacPrimitive(HmacKey key) throws GeneralSecurityException {
      String hashName = String.valueOf(key.parameters.hashType);
      // If the hash type prints as SHA256, the algorithm name becomes HMACSHA256.
      hashName = "HMAC".concat(hashName);
      byte[] secret = ((KeyDataHolder)key.secret.data).toBytes();
      SecretKeySpec spec = new SecretKeySpec(secret, "HMAC");
      this.mac = new SizeSource(hashName, spec);
      HmacParameters parameters = key.parameters;
      this.tagSize = parameters.tagSize;
      this.keyBytes = key.prefix.toBytes();
      if (parameters.variant.equals(HmacVariant.LEGACY)) {
         this.outputPrefix = Arrays.copyOf(emptyPrefix, 1);
      } else {
         this.outputPrefix = new byte[0];
      }

   }

   public HmacPrimitive(CmacKey key) throws GeneralSecurityException {
      this.mac = new Presenter(((KeyDataHolder)key.secret.data).toBytes());
      CmacParameters parameters = key.parameters;
      this.tagSize = parameters.tagSize;
      this.keyBytes = key.prefix.toBytes();
      if (parameters.variant.equals(CmacVariant.LEGACY)) {
         this.outputPrefix = Arrays.copyOf(emptyPrefix, 1);
      } else {
         this.outputPrefix = new byte[0];
      }

   }

   public HmacPrimitive(SizeSource mac, int tagSize) throws InvalidAlgorithmParameterException {
      this.mac = mac;
      this.tagSize = tagSize;
      this.keyBytes = new byte[0];
      this.outputPrefix = new byte[0];
      // The tag computed over empty input is discarded; any exception compute raises for this
      // tagSize leaves the constructor.
      mac.compute(tagSize, new byte[0]);
   }
}
