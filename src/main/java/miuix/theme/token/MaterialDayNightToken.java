/*
 * Pairs a day MaterialToken with an optional night MaterialToken so both can travel through a
 * Parcel. The parcel form is a leading count followed by that many tokens, each in MaterialToken's
 * own format. writeToParcel and the Parcel constructor must agree on that count.
 */
package miuix.theme.token;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialDayNightToken implements Parcelable {
  public static final Creator<MaterialDayNightToken> CREATOR = new Creator<MaterialDayNightToken>() {
    @Override
    public MaterialDayNightToken createFromParcel(Parcel source) {
      return new MaterialDayNightToken(source);
    }

    @Override
    public MaterialDayNightToken[] newArray(int size) {
      return new MaterialDayNightToken[size];
    }
  };

  public final MaterialToken dayToken;
  public final MaterialToken nightToken;

  public MaterialDayNightToken(Parcel source) {
    // Leading int tells how many tokens follow.
    int mode = source.readInt();
    // Any count below 1 yields two null tokens. Any count above 2 is treated as 2, so exactly two
    // tokens are consumed from the parcel.
    if (mode < 1) {
      dayToken = null;
      nightToken = null;
    } else if (mode == 1) {
      dayToken = new MaterialToken(source);
      nightToken = null;
    } else {
      dayToken = new MaterialToken(source);
      nightToken = new MaterialToken(source);
    }
  }

  public MaterialDayNightToken(MaterialToken dayToken) {
    this.dayToken = dayToken;
    this.nightToken = null;
  }

  public MaterialDayNightToken(
    MaterialToken dayToken, MaterialToken nightToken) {
    this.dayToken = dayToken;
    this.nightToken = nightToken;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The count written must match what the Parcel constructor reads: 2 for both tokens, 1 for day
    // only, 0 otherwise.
    if (dayToken != null && nightToken != null) {
      dest.writeInt(2);
      this.dayToken.writeToParcel(dest, flags);
      this.nightToken.writeToParcel(dest, flags);
    } else if (dayToken != null) {
      dest.writeInt(1);
      this.dayToken.writeToParcel(dest, flags);
    } else {
      dest.writeInt(0);
    }
  }
}
