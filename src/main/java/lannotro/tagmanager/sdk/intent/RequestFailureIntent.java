package lannotro.tagmanager.sdk.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import lannotro.tagmanager.sdk.TagErrorCode;

public class RequestFailureIntent extends Intent {

    /**
     * The error code is stored in the "errorCode" extra of a "tagmanager.request.failure" intent.
     */
    public RequestFailureIntent(TagErrorCode tagErrorCode) {
        this.setAction("tagmanager.request.failure");
        this.putExtra("errorCode", tagErrorCode);
    }

    public static final Parcelable.Creator<RequestFailureIntent> CREATOR = new Parcelable
            .Creator<RequestFailureIntent>() {
        @Override
        public RequestFailureIntent createFromParcel(Parcel in) {
            // The parcel is not read, so a recreated intent always carries UNEXPECTED_ERROR.
            return new RequestFailureIntent(TagErrorCode.UNEXPECTED_ERROR);
        }

        @Override
        public RequestFailureIntent[] newArray(int size) {
            return new RequestFailureIntent[size];
        }
    };
}
