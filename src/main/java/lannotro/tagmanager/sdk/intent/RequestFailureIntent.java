/*
 * Intent with the action "tagmanager.request.failure" that carries a TagErrorCode under the
 * "errorCode" extra. CREATOR lets it be rebuilt as this subclass from a Parcel.
 */
package lannotro.tagmanager.sdk.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import lannotro.tagmanager.sdk.TagErrorCode;

public class RequestFailureIntent extends Intent {

    public RequestFailureIntent(TagErrorCode tagErrorCode) {
        this.setAction("tagmanager.request.failure");
        // Receivers read the code back by the "errorCode" key.
        this.putExtra("errorCode", tagErrorCode);
    }

    public static final Parcelable.Creator<RequestFailureIntent> CREATOR = new Parcelable
            .Creator<RequestFailureIntent>() {
        @Override
        public RequestFailureIntent createFromParcel(Parcel in) {
            // The parcelled action and extras, including the error code, replace the defaults.
            RequestFailureIntent intent = new RequestFailureIntent(TagErrorCode.UNEXPECTED_ERROR);
            // UNEXPECTED_ERROR exists only until the parcel data replaces it.
            intent.readFromParcel(in);
            return intent;
        }

        @Override
        public RequestFailureIntent[] newArray(int size) {
            return new RequestFailureIntent[size];
        }
    };
}
