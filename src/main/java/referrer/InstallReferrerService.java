/*
 * Binder interface for asking the Play Store install referrer service for referrer details. Proxy
 * is the client side: it marshals a request Bundle across the binder and unmarshals the reply
 * Bundle.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;

public interface InstallReferrerService extends IInterface {

  Bundle requestInstallReferrer(Bundle bundle) throws RemoteException;

  abstract class Stub extends BaseStub implements InstallReferrerService {

    public static final int TRANSACTION_getInstallReferrer = 0;
  
    public static class Proxy extends BaseProxy implements InstallReferrerService {
    
      public Proxy(IBinder binder) {
        super(binder);
      }
      
      @Override
      public final Bundle requestInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token must match the service's interface descriptor, or the remote side rejects the
        // call.
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Non-null marker followed by the bundle itself
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
          this.remote.transact(1, data, reply, 0);
          // Rethrows any exception the service wrote into the reply.
          reply.readException();
        } catch (RuntimeException | RemoteException e) {
          reply.recycle();
          throw e;
        } finally {
          data.recycle();
        }
        // A leading 0 means the service returned a null Bundle.
        Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
      }
    }
  }
}
