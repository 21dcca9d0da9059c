package android;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback5 extends IInterface {
    void onResult(Bundle bundle);
}
