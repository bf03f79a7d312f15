// Stand-in for Play services sign-in's SignInResponse (app.signin.SignInResponse): a Parcelable read back from a Parcel through CREATOR; sign-in is not rebuilt, so it carries nothing.
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse implements Parcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse();
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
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
