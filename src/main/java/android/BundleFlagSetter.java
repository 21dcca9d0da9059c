package android;

import android.os.Bundle;

/**
 * Writes a boolean flag into a request {@link Bundle}; the key depends on the mode.
 */

public final class BundleFlagSetter implements ValueCallback2 {

  public final boolean flag;
  public final int mode;

  public BundleFlagSetter(boolean flag, int mode) {
    this.mode = mode; this.flag = flag;
  }



  @Override
  public final void accept(Object bundle) {
    // Mode 0 writes the flag as the string "1" or "0". Mode 1 writes a boolean under "ibrr". Any
    // other mode writes a boolean under "is_gbid".
    switch (mode) {
      case 0: ((Bundle) bundle).putString("adid_p", flag ? "1" : "0"); break;
      case 1: ((Bundle) bundle).putBoolean("ibrr", this.flag); break;
      default: ((Bundle) bundle).putBoolean("is_gbid", this.flag);
    }
  }


}
