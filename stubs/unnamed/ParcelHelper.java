// Stand-in for Play services' SafeParcelReader and SafeParcelWriter (not served here). Layout: an
// object is a header (marker id, length) and its fields; each field is an int header (id in the
// low 16 bits, length in the high 16 bits, or 0xFFFF there and the length in the next int) and
// its value.
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  private static final int OBJECT_HEADER = 20293;
  private static final int LONG_LENGTH = 0xFFFF;

  private static void writeFieldHeader(Parcel parcel, int id, int length) {
    parcel.writeInt((length << 16) | id);
  }

  /** Writes a long-form header with a length to be filled in, and returns where the value starts. */
  private static int beginField(Parcel parcel, int id) {
    parcel.writeInt((LONG_LENGTH << 16) | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  private static void finishField(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  private static int readLength(Parcel parcel, int header) {
    return (header >>> 16) != LONG_LENGTH ? header >>> 16 : parcel.readInt();
  }

  private static void readFixed(Parcel parcel, int header, int expected) {
    int length = readLength(parcel, header);
    if (length != expected) {
      throw new BadParcelableException(
          "Field " + (header & 0xFFFF) + " has length " + length + ", expected " + expected);
    }
  }

  public static int beginHeader(Parcel parcel) {
    return beginField(parcel, OBJECT_HEADER);
  }

  public static void finishHeader(Parcel parcel, int start) {
    finishField(parcel, start);
  }

  /** Reads an object header and returns the object's end position. */
  public static int readHeader(Parcel parcel) {
    int header = parcel.readInt();
    if ((header & 0xFFFF) != OBJECT_HEADER) {
      throw new BadParcelableException("Expected object header, got " + Integer.toHexString(header));
    }
    int length = readLength(parcel, header);
    int start = parcel.dataPosition();
    int end = start + length;
    if (end < start || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static void ensureFullyRead(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int length = readLength(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + length);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeFieldHeader(parcel, id, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeFieldHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  /** A null value is written as an empty field when writeNull is set, else left out. */
  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        writeFieldHeader(parcel, id, 0);
      }
      return;
    }
    int start = beginField(parcel, id);
    parcel.writeString(value);
    finishField(parcel, start);
  }

  public static void writeStrongBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        writeFieldHeader(parcel, id, 0);
      }
      return;
    }
    int start = beginField(parcel, id);
    parcel.writeStrongBinder(value);
    finishField(parcel, start);
  }

  public static void writeParcelable(
      Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        writeFieldHeader(parcel, id, 0);
      }
      return;
    }
    int start = beginField(parcel, id);
    value.writeToParcel(parcel, flags);
    finishField(parcel, start);
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    readFixed(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static int readInt(Parcel parcel, int header) {
    readFixed(parcel, header, 4);
    return parcel.readInt();
  }

  public static String readString(Parcel parcel, int header) {
    int length = readLength(parcel, header);
    int start = parcel.dataPosition();
    if (length == 0) {
      return null;
    }
    String value = parcel.readString();
    parcel.setDataPosition(start + length);
    return value;
  }

  public static IBinder readStrongBinder(Parcel parcel, int header) {
    int length = readLength(parcel, header);
    int start = parcel.dataPosition();
    if (length == 0) {
      return null;
    }
    IBinder value = parcel.readStrongBinder();
    parcel.setDataPosition(start + length);
    return value;
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int length = readLength(parcel, header);
    int start = parcel.dataPosition();
    if (length == 0) {
      return null;
    }
    T value = creator.createFromParcel(parcel);
    parcel.setDataPosition(start + length);
    return value;
  }
}
