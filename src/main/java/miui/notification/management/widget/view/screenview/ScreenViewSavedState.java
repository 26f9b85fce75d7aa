/*
 * Carries the current screen index through the view state parcel, after the superclass state; -1
 * means no index was recorded.
 */
package miui.notification.management.widget.view.screenview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class ScreenViewSavedState extends View.BaseSavedState {
  public static final Parcelable.Creator<ScreenViewSavedState> CREATOR =
      new Parcelable.Creator<ScreenViewSavedState>() {
        public ScreenViewSavedState createFromParcel(Parcel param1Parcel) {
          return new ScreenViewSavedState(param1Parcel);
        }

        public ScreenViewSavedState[] newArray(int param1Int) {
          return new ScreenViewSavedState[param1Int];
        }
      };
  int currentScreen = -1;

  private ScreenViewSavedState(Parcel parcel) {
    super(parcel);
    // Reads the index in the same order writeToParcel writes it, after the superclass state, so
    // the two methods must stay in step.
    this.currentScreen = parcel.readInt();
  }

  public ScreenViewSavedState(Parcelable parcelable) {
    super(parcelable);
  }

  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(this.currentScreen);
  }
}
