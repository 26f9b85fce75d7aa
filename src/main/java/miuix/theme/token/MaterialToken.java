/*
 * Holds a token of kind, name and variant plus optional groups: primary and secondary layers of
 * int and float arrays, bounds, a style, twenty-one transform floats and extra values. It moves
 * the token through a Parcel. Each group sits behind an int flag, and its data is written only
 * when that flag is above 0. writeToParcel and the Parcel constructor walk the groups in the same
 * order, so the two sides must change together. Builder fills fields and raises flags on one token
 * in place.
 */
package miuix.theme.token;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import app.paint.PaintPresets;
import app.paint.ShadowStyle;

public class MaterialToken implements Parcelable {
  public String name;
  public String variant;
  public final int kind;
  /**
   * Flags are ints rather than booleans: any value above 0 means the group's data follows in the
   * parcel, while 0 or less means it is skipped.
   */
  public int hasPrimary = 0;
  public int[] primaryXs;
  public int[] primaryYs;
  public float[] primaryWeights;
  public int hasSecondary = 0;
  public int[] secondaryXs;
  public int[] secondaryYs;
  public float[] secondaryWeights;
  public int hasBounds = 0;
  public int boundsStart;
  public int boundsEnd;
  public int boundsStep;
  public int boundsOffset;
  /**
   * No Builder method sets boundsCount or boundsValues. They reach the parcel only through direct
   * assignment or an earlier read.
   */
  public int boundsCount;
  public float[] boundsValues;
  public int hasStyle = 0;
  public int styleId;
  public float styleA = 0.0f;
  public float styleB = 0.0f;
  public float styleC = 0.0f;
  /**
   * styleD starts at 1.0 while the other style values start at 0. A token read without style data
   * keeps these defaults.
   */
  public float styleD = 1.0f;
  public int hasTransform = 0;
  public float transform0 = 0.0f;
  public float transform1 = 0.0f;
  public float transform2 = 0.0f;
  public float transform3 = 0.0f;
  public float transform4 = 0.0f;
  public float transform5 = 0.0f;
  public float transform6 = 0.0f;
  public float transform7 = 0.0f;
  public float transform8 = 0.0f;
  public float transform9 = 0.0f;
  public float transform10 = 0.0f;
  public float transform11 = 0.0f;
  public float transform12 = 0.0f;
  public float transform13 = 0.0f;
  public float transform14 = 0.0f;
  public float transform15 = 0.0f;
  public float transform16 = 0.0f;
  public float transform17 = 0.0f;
  public float transform18 = 0.0f;
  public float transform19 = 0.0f;
  public float transform20 = 0.0f;
  /**
   * No Builder method sets the extra group, so hasExtra stays 0 unless assigned directly or read
   * from a parcel.
   */
  public int hasExtra = 0;
  public float[] extraValues;
  public int extraA = 0;
  public int extraB = 0;

  public static final Creator<MaterialToken> CREATOR = new Creator<MaterialToken>() {
    @Override
    public MaterialToken createFromParcel(Parcel source) {
      return new MaterialToken(source);
    }

    @Override
    public MaterialToken[] newArray(int size) {
      return new MaterialToken[size];
    }
  };

  /**
   * getToken returns the same object the builder keeps editing, so Builder calls made after
   * handing it out still change it.
   */
  public static class Builder {
    public MaterialToken token;

    public Builder(int kind) {
      token = new MaterialToken(kind);
    }

    public Builder(int kind, String name, String variant) {
      token = new MaterialToken(kind);
      setName(name, variant);
    }

    public MaterialToken getToken() {
      return token;
    }

    /**
     * matrix needs at least 21 entries. A shorter array throws ArrayIndexOutOfBoundsException
     * after hasTransform is already 1, leaving the token half filled.
     */
    public Builder setTransform(float[] matrix) {
      token.hasTransform = 1;
      token.transform0 = matrix[0];
      token.transform1 = matrix[1];
      token.transform2 = matrix[2];
      token.transform3 = matrix[3];
      token.transform4 = matrix[4];
      token.transform5 = matrix[5];
      token.transform6 = matrix[6];
      token.transform7 = matrix[7];
      token.transform8 = matrix[8];
      token.transform9 = matrix[9];
      token.transform10 = matrix[10];
      token.transform11 = matrix[11];
      token.transform12 = matrix[12];
      token.transform13 = matrix[13];
      token.transform14 = matrix[14];
      token.transform15 = matrix[15];
      token.transform16 = matrix[16];
      token.transform17 = matrix[17];
      token.transform18 = matrix[18];
      token.transform19 = matrix[19];
      token.transform20 = matrix[20];
      return this;
    }

    public Builder setBounds(int start, int end, int step, int offset) {
      token.hasBounds = 1;
      token.boundsStart = start;
      token.boundsEnd = end;
      token.boundsStep = step;
      token.boundsOffset = offset;
      return this;
    }

    public Builder setPrimaryPath(ArrayList<Point> primaryPath) {
      return setPaths(primaryPath, null);
    }

    /**
     * The secondary path is ignored when the primary is null. With a primary but no secondary,
     * hasSecondary keeps whatever value it had before. Neither path sets the weight arrays.
     */
    public Builder setPaths(
      ArrayList<Point> primaryPath, ArrayList<Point> secondaryPath) {
      if (primaryPath != null) {
        token.hasPrimary = 1;
        setPointArrays(primaryPath, false);
        if (secondaryPath != null) {
          token.hasSecondary = 1;
          setPointArrays(secondaryPath, true);
        }
      }
      return this;
    }

    /**
     * The preset's arrays are assigned by reference, not copied, so later changes to them show up
     * in the token.
     */
    public Builder setPathData(PaintPresets pathData) {
      if (pathData == null) {
        return this;
      }
      token.hasPrimary = 1;
      token.primaryXs = pathData.colors;
      token.primaryYs = pathData.blendModes;
      token.primaryWeights = pathData.stops;
      if (pathData.overlayColors != null) {
        token.hasSecondary = 1;
        token.secondaryXs = pathData.overlayColors;
        token.secondaryYs = pathData.overlayBlendModes;
        token.secondaryWeights = pathData.overlayStops;
        return this;
      }
      // Clearing the flag stops a secondary layer set by an earlier call from being written.
      token.hasSecondary = 0;
      return this;
    }

    /**
     * Differs from setFilledBounds only in boundsStart, 0 here versus 1 there. Both leave
     * boundsCount and boundsValues untouched.
     */
    public Builder setUniformBounds(int offset) {
      token.hasBounds = 1;
      token.boundsStart = 0;
      token.boundsEnd = 1;
      token.boundsStep = 0;
      token.boundsOffset = offset;
      return this;
    }

    public Builder setFilledBounds(int offset) {
      token.hasBounds = 1;
      token.boundsStart = 1;
      token.boundsEnd = 1;
      token.boundsStep = 0;
      token.boundsOffset = offset;
      return this;
    }

    /**
     * Goes through the static setters, which store each value and return it.
     */
    public Builder setStyle(int id, float value1, float value2, float value3, float value4) {
      MaterialToken.setHasStyle(token, 1);
      MaterialToken.setStyleId(token, id);
      MaterialToken.setStyleA(token, value1);
      MaterialToken.setStyleB(token, value2);
      MaterialToken.setStyleC(token, value3);
      MaterialToken.setStyleD(token, value4);
      return this;
    }

    public Builder setStyleData(ShadowStyle styleData) {
      if (styleData == null) {
        return this;
      }
      MaterialToken.setHasStyle(token, 1);
      MaterialToken.setStyleId(token, styleData.color);
      MaterialToken.setStyleA(token, styleData.offsetX);
      MaterialToken.setStyleB(token, styleData.radius);
      MaterialToken.setStyleC(token, styleData.blur);
      MaterialToken.setStyleD(token, styleData.opacity);
      return this;
    }

    public Builder setName(String name, String variant) {
      token.name = name == null ? "" : name;
      token.variant = variant == null ? "" : variant;
      return this;
    }

    /**
     * Null points are dropped before the arrays are built. For example, [(1,2), null, (3,4)] gives
     * xs [1,3] and ys [2,4]. An empty result makes writeLayer write the layer as empty.
     */
    public final void setPointArrays(ArrayList<Point> path, boolean secondary) {
      if (path == null) {
        return;
      }
      ArrayList<Point> points = new ArrayList<>();
      for (Point point : path) {
        if (point != null) {
          points.add(point);
        }
      }
      int[] xs = new int[points.size()];
      int[] ys = new int[points.size()];
      for (int i = 0; i < points.size(); i++) {
        xs[i] = points.get(i).x;
        ys[i] = points.get(i).y;
      }
      if (secondary) {
        token.secondaryXs = xs;
        token.secondaryYs = ys;
      } else {
        token.primaryXs = xs;
        token.primaryYs = ys;
      }
    }
  }

  public MaterialToken(int kind) {
    this.kind = kind;
  }

  /**
   * Reads in exactly the order writeToParcel writes: kind, name, variant, primary (with secondary
   * inside it), bounds, style, transform, extra.
   */
  public MaterialToken(Parcel source) {
    kind = source.readInt();
    name = source.readString();
    variant = source.readString();
    readPrimary(source);
    readBounds(source);
    readStyle(source);
    readTransform(source);
    readExtra(source);
  }

  public static int setHasStyle(MaterialToken token, int value) {
    token.hasStyle = value;
    return value;
  }

  public static int setStyleId(MaterialToken token, int value) {
    token.styleId = value;
    return value;
  }

  public static float setStyleA(MaterialToken token, float value) {
    token.styleA = value;
    return value;
  }

  public static float setStyleB(MaterialToken token, float value) {
    token.styleB = value;
    return value;
  }

  public static float setStyleC(MaterialToken token, float value) {
    token.styleC = value;
    return value;
  }

  public static float setStyleD(MaterialToken token, float value) {
    token.styleD = value;
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.kind);
    // A null or empty name or variant is written as "", so a null name comes back from the parcel
    // as "".
    dest.writeString(TextUtils.isEmpty(this.name) ? "" : this.name);
    dest.writeString(TextUtils.isEmpty(this.variant) ? "" : this.variant);
    writePrimary(dest);
    writeBounds(dest);
    writeStyle(dest);
    writeTransform(dest);
    writeExtra(dest);
  }

  public final void writePrimary(Parcel dest) {
    dest.writeInt(this.hasPrimary);
    if (this.hasPrimary > 0) {
      writeLayer(dest, this.primaryXs, this.primaryYs, this.primaryWeights);
      // The secondary flag is written only inside the primary block. A secondary layer without a
      // primary is therefore lost, and readPrimary mirrors this nesting.
      dest.writeInt(this.hasSecondary);
      if (this.hasSecondary > 0) {
        writeLayer(dest, this.secondaryXs, this.secondaryYs, this.secondaryWeights);
      }
    }
  }

  /**
   * Each array goes out as an explicit count followed by Parcel's own array encoding. For xs
   * [5,7], the parcel gets 2, then writeIntArray's own length 2, then 5 and 7. readInts consumes
   * the first count, and readIntArray consumes the second.
   */
  public final void writeLayer(
    Parcel dest, int[] xPoints, int[] yPoints, float[] weights) {
    // An incomplete layer is written as three zero lengths.
    if (xPoints == null ||
      xPoints.length == 0 ||
      yPoints == null ||
      yPoints.length == 0) {
      // Three zero counts stand for xs, ys and weights. The readers turn each into an empty array,
      // not null.
      dest.writeInt(0);
      dest.writeInt(0);
      dest.writeInt(0);
      return;
    }
    dest.writeInt(xPoints.length);
    dest.writeIntArray(xPoints);
    dest.writeInt(yPoints.length);
    dest.writeIntArray(yPoints);
    writeFloats(dest, weights);
  }

  /**
   * A null array and an empty array are both written as a lone 0 with no array body, which matches
   * readFloats returning early on 0.
   */
  public final void writeFloats(Parcel dest, float[] values) {
    if (values != null) {
      dest.writeInt(values.length);
      if (values.length > 0) {
        dest.writeFloatArray(values);
      }
      return;
    }
    dest.writeInt(0);
  }

  public final void readPrimary(Parcel source) {
    this.hasPrimary = source.readInt();
    if (this.hasPrimary > 0) {
      this.primaryXs = readInts(source);
      this.primaryYs = readInts(source);
      this.primaryWeights = readFloats(source);
      this.hasSecondary = source.readInt();
      if (this.hasSecondary > 0) {
        this.secondaryXs = readInts(source);
        this.secondaryYs = readInts(source);
        this.secondaryWeights = readFloats(source);
      }
    }
  }

  public final int[] readInts(Parcel source) {
    // A negative count is never produced by the writers here. It is still mapped to null rather
    // than allocating an array.
    if (source == null) {
      return null;
    }
    int length = source.readInt();
    if (length < 0) {
      return null;
    }
    // Returns before readIntArray, because a zero count means no array body was written.
    if (length == 0) {
      return new int[0];
    }
    int[] values = new int[length];
    source.readIntArray(values);
    return values;
  }

  public final float[] readFloats(Parcel source) {
    if (source == null) {
      return null;
    }
    int length = source.readInt();
    if (length < 0) {
      return null;
    }
    if (length == 0) {
      return new float[0];
    }
    float[] values = new float[length];
    source.readFloatArray(values);
    return values;
  }

  /**
   * extraValues goes through writeFloats, so a null array comes back as an empty one. extraA and
   * extraB follow it in that order.
   */
  public final void writeExtra(Parcel dest) {
    dest.writeInt(this.hasExtra);
    if (this.hasExtra > 0) {
      writeFloats(dest, this.extraValues);
      dest.writeInt(this.extraA);
      dest.writeInt(this.extraB);
    }
  }

  public final void readExtra(Parcel source) {
    this.hasExtra = source.readInt();
    if (this.hasExtra > 0) {
      this.extraValues = readFloats(source);
      this.extraA = source.readInt();
      this.extraB = source.readInt();
    }
  }

  /**
   * Style values are sent only behind a positive flag, so a reader given flag 0 keeps its field
   * defaults, including styleD 1.0.
   */
  public final void writeStyle(Parcel dest) {
    dest.writeInt(this.hasStyle);
    if (this.hasStyle > 0) {
      dest.writeInt(this.styleId);
      dest.writeFloat(this.styleA);
      dest.writeFloat(this.styleB);
      dest.writeFloat(this.styleC);
      dest.writeFloat(this.styleD);
    }
  }

  public final void readStyle(Parcel source) {
    this.hasStyle = source.readInt();
    if (this.hasStyle > 0) {
      this.styleId = source.readInt();
      this.styleA = source.readFloat();
      this.styleB = source.readFloat();
      this.styleC = source.readFloat();
      this.styleD = source.readFloat();
    }
  }

  /**
   * When the flag is 0 or less, no floats follow, and all twenty-one transform fields stay 0.
   */
  public final void readTransform(Parcel source) {
    this.hasTransform = source.readInt();
    if (this.hasTransform <= 0) {
      return;
    }
    this.transform0 = source.readFloat();
    this.transform1 = source.readFloat();
    this.transform2 = source.readFloat();
    this.transform3 = source.readFloat();
    this.transform4 = source.readFloat();
    this.transform5 = source.readFloat();
    this.transform6 = source.readFloat();
    this.transform7 = source.readFloat();
    this.transform8 = source.readFloat();
    this.transform9 = source.readFloat();
    this.transform10 = source.readFloat();
    this.transform11 = source.readFloat();
    this.transform12 = source.readFloat();
    this.transform13 = source.readFloat();
    this.transform14 = source.readFloat();
    this.transform15 = source.readFloat();
    this.transform16 = source.readFloat();
    this.transform17 = source.readFloat();
    this.transform18 = source.readFloat();
    this.transform19 = source.readFloat();
    this.transform20 = source.readFloat();
  }

  public final void writeTransform(Parcel dest) {
    dest.writeInt(this.hasTransform);
    if (this.hasTransform <= 0) {
      return;
    }
    dest.writeFloat(this.transform0);
    dest.writeFloat(this.transform1);
    dest.writeFloat(this.transform2);
    dest.writeFloat(this.transform3);
    dest.writeFloat(this.transform4);
    dest.writeFloat(this.transform5);
    dest.writeFloat(this.transform6);
    dest.writeFloat(this.transform7);
    dest.writeFloat(this.transform8);
    dest.writeFloat(this.transform9);
    dest.writeFloat(this.transform10);
    dest.writeFloat(this.transform11);
    dest.writeFloat(this.transform12);
    dest.writeFloat(this.transform13);
    dest.writeFloat(this.transform14);
    dest.writeFloat(this.transform15);
    dest.writeFloat(this.transform16);
    dest.writeFloat(this.transform17);
    dest.writeFloat(this.transform18);
    dest.writeFloat(this.transform19);
    dest.writeFloat(this.transform20);
  }

  /**
   * boundsCount is written as its own int and is not tied to the length of boundsValues. That
   * array carries its own count through writeFloats.
   */
  public final void writeBounds(Parcel dest) {
    dest.writeInt(this.hasBounds);
    if (this.hasBounds <= 0) {
      return;
    }
    dest.writeInt(this.boundsStart);
    dest.writeInt(this.boundsEnd);
    dest.writeInt(this.boundsStep);
    dest.writeInt(this.boundsOffset);
    dest.writeInt(this.boundsCount);
    writeFloats(dest, this.boundsValues);
  }

  public final void readBounds(Parcel source) {
    this.hasBounds = source.readInt();
    if (this.hasBounds <= 0) {
      return;
    }
    this.boundsStart = source.readInt();
    this.boundsEnd = source.readInt();
    this.boundsStep = source.readInt();
    this.boundsOffset = source.readInt();
    this.boundsCount = source.readInt();
    this.boundsValues = readFloats(source);
  }

  /**
   * An empty name gives "{no token name}@" plus the hex hash code. Name "accent" with variant
   * "dark" gives "accent_dark", and with an empty variant just "accent".
   */
  @Override
  public String toString() {
    if (TextUtils.isEmpty(this.name)) {
      return "{no token name}@" + Integer.toHexString(hashCode());
    }
    String variantName = this.name;
    if (!TextUtils.isEmpty(this.variant)) {
      variantName += "_" + this.variant;
    }
    return variantName;
  }
}
