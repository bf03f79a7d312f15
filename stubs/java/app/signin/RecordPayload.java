// Stand-in for Play services sign-in's record payload (app.signin.RecordPayload): a Parcelable read back from a Parcel through CREATOR; sign-in is not rebuilt, so it carries nothing.
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordPayload implements Parcelable {
    public static final Parcelable.Creator<RecordPayload> CREATOR = new Parcelable.Creator<RecordPayload>() {
        @Override
        public RecordPayload createFromParcel(Parcel in) {
            return new RecordPayload();
        }

        @Override
        public RecordPayload[] newArray(int size) {
            return new RecordPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
