/*
 * Answers binder calls for the named clearcut interface without acting on them. onTransact
 * unmarshals the arguments each known code carries, checks that the parcel was fully consumed, and
 * then writes an empty success reply. The six interface callbacks are empty.
 */
package android;

import android.os.Parcel;

public final class GassClearcutStub extends AbstractStub
  implements IInterface3
{
  public GassClearcutStub() {
    super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }

  // Incoming arguments are read and discarded; no handler is invoked.
  @Override
  public final boolean onTransact(int pCode, Parcel pReq, Parcel pRep) {
     // Codes 2 and 8 carry a binder and strings, 4 and 5 carry an array, 6 and 7 carry one int,
     // and 3 carries nothing. Any other code returns false and writes no reply.
     switch (pCode) {
        case 2:
          RemoteObjectHandle.fromBinder(pReq.readStrongBinder());
          pReq.readString();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        case 3:
          break;
        case 4:
          pReq.createIntArray();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        case 5:
          pReq.createByteArray();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        case 6:
          pReq.readInt();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        case 7:
          pReq.readInt();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        case 8:
          RemoteObjectHandle.fromBinder(pReq.readStrongBinder());
          pReq.readString();
          pReq.readString();
          ParcelChecks.ensureFullyRead(pReq);
          break;
        default:
          return false;
     }
     
     // Reached only for codes 2 through 8.
     pRep.writeNoException();
     return true;
  }

  @Override
  public final void onInit(RemoteObjectHandle ctx, String signal) {}

  @Override
  public final void onBeacon() {}

  @Override
  public final void onData(byte[] data) {}

  @Override
  public final void onFinal() {}

  @Override
  public final void onStatus(int status) {}

  @Override
  public final void onEventCode(int code) {}
}
