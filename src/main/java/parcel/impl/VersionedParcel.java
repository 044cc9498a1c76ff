/*
 * Subclasses supply the raw per-type reads and writes and the two positioning calls. Every
 * id-tagged method here pairs one positioning call with one raw call, so no raw call ever sees a
 * field id. The three caches are kept exactly as passed in, never copied, and no method here reads
 * them.
 */
package parcel.impl;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Fields stored by id: a typed write opens the field first, a typed read seeks it first and
 * answers the default when it is absent.
 */
public abstract class VersionedParcel {
    /**
     * These are protected and final, so parcels built with the same maps share the very same map
     * objects.
     */
    protected final ArrayMap<String, Method> mReadCache;
    protected final ArrayMap<String, Method> mWriteCache;
    protected final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
            ArrayMap<String, Class> parcelizerCache) {
        mReadCache = readCache;
        mWriteCache = writeCache;
        mParcelizerCache = parcelizerCache;
    }

    public abstract void writeSize();

    public abstract VersionedParcel fork();

    /**
     * The tagged readers depend on this returning true only when the next raw read will yield that
     * field's value.
     */
    public abstract boolean seekToField(int fieldId);

    /**
     * This must leave the stream ready for exactly one raw write, which every tagged writer makes
     * right after it.
     */
    public abstract void markField(int fieldId);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] bytes);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);

    /**
     * The order is fixed: the mark must come first so the value that follows is written under
     * fieldId.
     */
    public void writeBoolean(boolean value, int fieldId) {
        markField(fieldId);
        writeBoolean(value);
    }

    public void writeByteArray(byte[] bytes, int fieldId) {
        markField(fieldId);
        writeByteArray(bytes);
    }

    public void writeCharSequence(CharSequence value, int fieldId) {
        markField(fieldId);
        writeCharSequence(value);
    }

    public void writeInt(int value, int fieldId) {
        markField(fieldId);
        writeInt(value);
    }

    public void writeParcelable(Parcelable value, int fieldId) {
        markField(fieldId);
        writeParcelable(value);
    }

    public void writeString(String value, int fieldId) {
        markField(fieldId);
        writeString(value);
    }

    public boolean readBoolean(boolean def, int fieldId) {
        return seekToField(fieldId) ? readBoolean() : def;
    }

    public byte[] readByteArray(byte[] def, int fieldId) {
        return seekToField(fieldId) ? readByteArray() : def;
    }

    public CharSequence readCharSequence(CharSequence def, int fieldId) {
        return seekToField(fieldId) ? readCharSequence() : def;
    }

    /**
     * For example, readInt(7, 3) returns 7 when seekToField(3) is false, and the stored int
     * otherwise. The default is never written back.
     */
    public int readInt(int def, int fieldId) {
        return seekToField(fieldId) ? readInt() : def;
    }

    public <T extends Parcelable> T readParcelable(T def, int fieldId) {
        // The explicit <T> gives both branches of the conditional the type T.
        return seekToField(fieldId) ? this.<T>readParcelable() : def;
    }

    public String readString(String def, int fieldId) {
        return seekToField(fieldId) ? readString() : def;
    }
}
