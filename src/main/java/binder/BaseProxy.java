package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: calls go to the remote binder it keeps.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;

    public BaseProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Transactions made on this binder reach the remote service.
        return remote;
    }
}
