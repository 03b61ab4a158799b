/*
 * Intent with the fixed action "tagmanager.request.success" and no extras. Its CREATOR rebuilds
 * the subclass from a Parcel.
 */
package lannotro.tagmanager.sdk.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class RequestSuccessIntent extends Intent {

    public RequestSuccessIntent() {
        this.setAction("tagmanager.request.success");
    }

    public static final Parcelable.Creator<RequestSuccessIntent> CREATOR = new Parcelable
            .Creator<RequestSuccessIntent>() {
        @Override
        public RequestSuccessIntent createFromParcel(Parcel in) {
            // The parcel is not read; the result carries just the action set in the constructor.
            return new RequestSuccessIntent();
        }

        @Override
        public RequestSuccessIntent[] newArray(int size) {
            return new RequestSuccessIntent[size];
        }
    };
}
