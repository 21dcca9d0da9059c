/*
 * Reports whether an audio device has one of a fixed set of type codes. The check covers either
 * the single AudioDeviceInfo held in the given X42 or every device AudioManager returns for flag
 * 2. isBluetoothDeviceType rebuilds the code set on each call from the level read in qP1.a, and
 * hasBluetoothOutput tests each device's getType() against it with contains.
 */
package android;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class BluetoothOutputChecker {
    public static boolean hasBluetoothOutput(AudioManager audioManager, X42 audioDeviceWrapper) {
        AudioDeviceInfo[] deviceInfoArray;
        // A null wrapper widens the check to every device from getDevices(2); otherwise only the
        // wrapped device's field a is tested.
        if (audioDeviceWrapper == null) {
            deviceInfoArray = audioManager.getDevices(2);
        } else {
            deviceInfoArray = new AudioDeviceInfo[]{audioDeviceWrapper.a};
        }
        KO1 arrayCollection = isBluetoothDeviceType();
        int length = deviceInfoArray.length;
        // Returns at the first match, so an empty device array yields false.
        for (int index = 0; index < length; index++) {
            if (arrayCollection.contains(deviceInfoArray[index].getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Codes 8 and 7 are always added, 26 and 27 join when qP1.a is at least 31, and 30 joins when
     * it is at least 33; a value of 32 therefore gives 8, 7, 26 and 27.
     */
    private static UO1 isBluetoothDeviceType() {
        TO1 immutableListBuilder = new TO1(4, 1);
        Integer[] objectArray = {8, 7};
        Object[] objectArray2 = immutableListBuilder.d;
        int index = 0;
        // When the builder's d field is set, the codes are added one at a time through o;
        // otherwise both are copied in one block at position b, and b moves on by 2.
        if (objectArray2 != null) {
            for (int first = 0; first < 2; first++) {
                immutableListBuilder.o(objectArray[first]);
            }
        } else {
            OQ1.R(2, objectArray);
            immutableListBuilder.m(immutableListBuilder.b + 2);
            System.arraycopy(objectArray, 0, immutableListBuilder.a, immutableListBuilder.b, 2);
            immutableListBuilder.b += 2;
        }
        int sdkInt = qP1.a;
        if (sdkInt >= 31) {
            Integer[] objectArray3 = {26, 27};
            if (immutableListBuilder.d != null) {
                for (; index < 2; index++) {
                    immutableListBuilder.o(objectArray3[index]);
                }
            } else {
                OQ1.R(2, objectArray3);
                immutableListBuilder.m(immutableListBuilder.b + 2);
                System.arraycopy(objectArray3, 0, immutableListBuilder.a, immutableListBuilder.b, 2);
                immutableListBuilder.b += 2;
            }
        }
        if (sdkInt >= 33) {
            immutableListBuilder.o(30);
        }
        return immutableListBuilder.q();
    }
}
