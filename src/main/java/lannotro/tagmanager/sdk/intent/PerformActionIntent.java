/*
 * Intent with the action "tagmanager.response.perform" that carries the name it is built with
 * under the "actionName" extra. CREATOR lets it cross a Parcel as this subclass rather than a
 * plain Intent.
 */
package lannotro.tagmanager.sdk.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class PerformActionIntent extends Intent {

    public PerformActionIntent(String actionName) {
        this.setAction("tagmanager.response.perform");
        this.putExtra("actionName", actionName);
    }

    public static final Parcelable.Creator<PerformActionIntent> CREATOR = new Parcelable.Creator<PerformActionIntent>() {
        @Override
        public PerformActionIntent createFromParcel(Parcel in) {
            // Rebuilt from the full intent state in the parcel, including the action name extra.
            PerformActionIntent intent = new PerformActionIntent(null);
            // Reading the parcel overwrites the null name the constructor stored.
            intent.readFromParcel(in);
            return intent;
        }

        @Override
        public PerformActionIntent[] newArray(int size) {
            return new PerformActionIntent[size];
        }
    };
}
