// Stand-in for Play services base's sign-in result info (app.result.ResultInfo): a Parcelable read back through CREATOR; sign-in is not rebuilt, so it carries nothing.
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo implements Parcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new Parcelable.Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo();
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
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
