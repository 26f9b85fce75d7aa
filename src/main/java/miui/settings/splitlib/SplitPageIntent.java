/*
 * Carries an Intent together with a page name string through a Parcel, so the pair can be put in
 * bundles or sent between processes. The Parcel constructor, which CREATOR calls, reads the fields
 * in the same order that writeToParcel writes them: the intent first, then the page name.
 */
package miui.settings.splitlib;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class SplitPageIntent implements Parcelable {
    public Intent intent;
    public String pageName;

    public static final Creator<SplitPageIntent> CREATOR = new Creator<SplitPageIntent>() {
        @Override
        public SplitPageIntent createFromParcel(Parcel parcel) {
            return new SplitPageIntent(parcel);
        }

        @Override
        public SplitPageIntent[] newArray(int i) {
            return new SplitPageIntent[i];
        }
    };

    public SplitPageIntent(Intent intent, String pageName) {
        this.intent = intent;
        this.pageName = pageName;
    }

    public SplitPageIntent(Parcel parcel) {
        // The Intent class loader is passed so the nested parcelable can be rebuilt. Reordering
        // these reads without changing writeToParcel would corrupt both fields.
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.pageName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(intent, i);
        parcel.writeString(pageName);
    }
}
