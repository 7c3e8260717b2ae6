package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service side of a binder interface: a Binder that is its own interface.
 */
public class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so asBinder returns this object.
        return this;
    }
}
