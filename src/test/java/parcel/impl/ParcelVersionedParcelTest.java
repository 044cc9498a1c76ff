/*
 * Tests ParcelVersionedParcel by writing fields tagged with ids into an android Parcel, ending
 * with writeSize, then rewinding through reader() and reading them back by id. The cases cover
 * each value type, a child parcel forked inside one field of its parent, and fields that are
 * absent, written as null, or already passed. Reading only moves forward, so each test reads in
 * the same order it wrote.
 */
package parcel.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /**
     * Rewinding to position 0 makes the new reader start at the first field the writer left in the
     * same Parcel.
     */
    private ParcelVersionedParcel reader() {
        parcel.setDataPosition(0);
        return new ParcelVersionedParcel(parcel);
    }

    @Test
    public void fieldsWrittenWithTheirIdsAreReadBackById() {
        SpannableString text = new SpannableString("Happy Diwali");
        text.setSpan(new UnderlineSpan(), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeBoolean(true, 1);
        out.writeByteArray(new byte[] {4, 5}, 2);
        out.writeString("rangoli", 3);
        out.writeCharSequence(text, 4);
        out.writeParcelable(new Point(7, 8), 5);
        out.writeInt(42, 6);
        // The writer is finished with writeSize before the parcel is read back, as in every test
        // here.
        out.writeSize();

        ParcelVersionedParcel in = reader();
        // The default false would only be returned if field 1 were missing.
        assertTrue(in.readBoolean(false, 1));
        assertArrayEquals(new byte[] {4, 5}, in.readByteArray(null, 2));
        assertEquals("rangoli", in.readString(null, 3));
        Spanned back = (Spanned) in.readCharSequence(null, 4);
        assertEquals("Happy Diwali", back.toString());
        // The underline still ends at 5 after the round trip, so spans are kept along with the
        // text.
        assertEquals(5, back.getSpanEnd(back.getSpans(0, back.length(), UnderlineSpan.class)[0]));
        assertEquals(new Point(7, 8), in.readParcelable(null, 5));
        assertEquals(42, in.readInt(0, 6));
    }

    @Test
    public void forkedFieldsStayInsideTheirParentField() {
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeInt(1, 1);
        // Opens field 2 with no value of its own; the fork below then writes its fields inside it.
        out.markField(2);
        // The child has its own id space, so its ids 1 and 2 don't clash with the parent's fields
        // 1 and 3.
        VersionedParcel child = out.fork();
        child.writeString("inner", 1);
        child.writeInt(9, 2);
        // The child is closed with writeSize before the parent writes its next field.
        child.writeSize();
        out.writeInt(3, 3);
        out.writeSize();

        ParcelVersionedParcel in = reader();
        // Returns true because field 2 exists; the fork below then reads only what lies inside it.
        assertTrue(in.seekToField(2));
        VersionedParcel inner = in.fork();
        assertEquals("inner", inner.readString(null, 1));
        assertEquals(9, inner.readInt(0, 2));
        assertEquals(-1, inner.readInt(-1, 3)); // field 3 of the parent is out of the child's reach
        // After the child is done, the parent still reaches its own field 3.
        assertEquals(3, in.readInt(0, 3));
    }

    @Test
    public void absentPassedAndNullFieldsGiveDefaultsOrNull() {
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeByteArray(null, 1);
        out.writeInt(5, 10); // the format orders ids by their text: 1, 10, 2, 4
        out.writeBoolean(false, 2);
        out.writeCharSequence(null, 4);
        out.writeSize();

        ParcelVersionedParcel in = reader();
        // A byte array written as null reads back as null, even when a non-null default is passed.
        assertNull(in.readByteArray(new byte[1], 1));
        assertEquals(5, in.readInt(0, 10));
        assertFalse(in.readBoolean(true, 2)); // "2" comes after "10"
        assertEquals("none", in.readString("none", 3)); // absent: stops at field 4, not passed
        // A null char sequence also reads back as null rather than the default "x".
        assertNull(in.readCharSequence("x", 4));
        assertEquals(7, in.readInt(7, 10)); // passed: reading is forward only
    }
}
