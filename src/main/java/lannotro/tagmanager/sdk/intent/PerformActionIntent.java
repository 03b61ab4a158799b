package lannotro.tagmanager.sdk.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Intent with action "tagmanager.response.perform" that carries the action name in the
 * "actionName" extra.
 */
public class PerformActionIntent extends Intent {

    public PerformActionIntent(String actionName) {
        this.setAction("tagmanager.response.perform");
        this.putExtra("actionName", actionName);
    }

    public static final Parcelable.Creator<PerformActionIntent> CREATOR = new Parcelable.Creator<PerformActionIntent>() {
        @Override
        public PerformActionIntent createFromParcel(Parcel in) {
            // Rebuilt from the first string in the parcel, which is taken as the action name.
            return new PerformActionIntent(in.readString());
        }

        @Override
        public PerformActionIntent[] newArray(int size) {
            return new PerformActionIntent[size];
        }
    };
}
