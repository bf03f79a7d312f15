// Stand-in for Play services base's parcel helper (app.ipc.ParcelReader): read(parcel, creator) reads an optional Parcelable (a presence int, then the value).
package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
