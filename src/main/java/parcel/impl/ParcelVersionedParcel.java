/*
 * Reads and writes versioned fields on an Android Parcel, framing each field as an int size, an
 * int field id and the payload, so a reader can skip fields it does not ask for. Writers call
 * markField before each field, and the next markField or writeSize back-patches the previous
 * field's size. Readers call seekToField, which walks the headers between mStart and mEnd, then
 * read the payload with the typed read methods. fork gives a nested view over the same parcel that
 * shares the method and class caches.
 */
package parcel.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final int mEnd;
    public final SparseIntArray mPositionLookup;
    public final Parcel mParcel;
    public final int mStart;
    public final String mPrefix;
    public int mCurrentField;
    public int mFieldId;
    public int mNextRead;

    /**
     * Covers the parcel from its current position to its data size, with an empty prefix and fresh
     * caches.
     */
    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache,
            ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        mPositionLookup = new SparseIntArray();
        // -1 means no field is open yet, so the first writeSize does nothing.
        mCurrentField = -1;
        mFieldId = -1;
        mParcel = parcel;
        mStart = start;
        mEnd = end;
        mNextRead = mStart;
        mPrefix = prefix;
    }

    @Override
    public final void writeSize() {
        if (mCurrentField >= 0) {
            // Back-patches the open field's size, which counts its header: a field started at 100
            // with a 12-byte payload ends at 120 and gets size 20.
            int currentPosition = mPositionLookup.get(mCurrentField);
            int position = mParcel.dataPosition();
            mParcel.setDataPosition(currentPosition);
            mParcel.writeInt(position - currentPosition);
            mParcel.setDataPosition(position);
        }
    }

    @Override
    public final VersionedParcel fork() {
        // The child starts at the current position and ends at mNextRead, the next field's header,
        // or at mEnd if nothing has been sought yet.
        return new ParcelVersionedParcel(mParcel, mParcel.dataPosition(), mNextRead == mStart ? mEnd : mNextRead,
                mPrefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        return mParcel.readInt() != 0;
    }

    @Override public final byte[] readByteArray() {
        // -1 marks null, mirroring writeByteArray; a length of 0 yields an empty array.
        int l = mParcel.readInt();
        if (l < 0) {
            return null;
        }
        byte[] bytes = new byte[l];
        mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    @Override public final boolean seekToField(int fieldId) {
        while (mNextRead < mEnd) {
            if (mFieldId == fieldId) {
                return true;
            } else if (String.valueOf(mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads the next header; after a match, the parcel sits just past it, at that field's
            // payload.
            mParcel.setDataPosition(mNextRead);
            int size = mParcel.readInt();
            mFieldId = mParcel.readInt();
            mNextRead += size;
        }
        return mFieldId == fieldId;
    }

    @Override
    public final int readInt() {
        return mParcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return mParcel.readString();
    }

    @Override
    public final void markField(int field) {
        writeSize();
        mCurrentField = field;
        // Remembers where this field's header starts so writeSize can patch its size; the 0
        // written next is a placeholder for that size.
        mPositionLookup.put(mCurrentField, mParcel.dataPosition());
        writeInt(0);
        writeInt(mCurrentField);
    }

    @Override
    public final void writeBoolean(boolean value) {
        mParcel.writeInt(value ? 1 : 0);
    }

    @Override public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            mParcel.writeInt(bytes.length);
            mParcel.writeByteArray(bytes);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, mParcel, 0);
    }

    @Override public final void writeInt(int value) {
        mParcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        mParcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeString(String value) {
        mParcel.writeString(value);
    }
}
