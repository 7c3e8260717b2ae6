package binder;

/**
 * Parcel conventions of the binder interfaces.
 */
public final class ParcelSupport {
    /** Written before a parcelable to say that one follows; 0 says none does. */
    public static int marker = 1;
}
