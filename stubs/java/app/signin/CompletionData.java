// Stand-in for Play services sign-in's completion data (app.signin.CompletionData): a Parcelable read back from a Parcel through CREATOR; sign-in is not rebuilt, so it carries nothing.
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompletionData implements Parcelable {
    public static final Parcelable.Creator<CompletionData> CREATOR = new Parcelable.Creator<CompletionData>() {
        @Override
        public CompletionData createFromParcel(Parcel in) {
            return new CompletionData();
        }

        @Override
        public CompletionData[] newArray(int size) {
            return new CompletionData[size];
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
