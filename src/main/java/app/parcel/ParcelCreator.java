/*
 * Rebuilds objects from an android.os.Parcel for twenty kinds of object, picked by the kind number
 * fixed at construction. createFromParcel switches on kind and reads one type's fields in a fixed
 * sequence, either itself or by handing the Parcel to that type's constructor or CREATOR; newArray
 * switches on the same numbers to allocate a matching typed array. A Parcel has no field names, so
 * each case must read the same types in the same order as the writer, or every later value shifts.
 */
package app.parcel;

import aa.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvavel.journal.ui.models.EmojisModel;
import com.torvavel.journal.ui.models.FontListModel;
import com.torvavel.journal.ui.models.MoodStyleModel;
import com.torvavel.journal.ui.models.SetMoodModel;
import com.torvavel.journal.ui.models.SetSliderModel;
import com.torvavel.journal.ui.models.TextStyleModel;
import com.torvavel.journal.ui.models.ThemeBgModel;
import com.torvavel.journal.ui.models.WriteDiaryModel;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.f_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.slider.h_2;
import com.google.android.material.timepicker.m_2;

import java.util.ArrayList;
import java.util.Locale;

import k9.b_2;

import na.k_2;

import s9.c_2;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Kinds 0 to 18 each select one type; any other value, negatives included, reaches the default
     * case and yields an m_2 built from four ints.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each case consumes only its own values, leaving the Parcel positioned at whatever follows.
     */
    @Override
    public final Object createFromParcel(android.os.Parcel in) {
        switch (kind) {
            case 11:
                { c_2 result = new c_2(in);
                // The c_2 constructor reads its part first; this Integer follows it and comes back
                // null if null was written.
                result.b = (Integer) in.readValue(c_2.class.getClassLoader());
                return result; }
            case 17:
                { Object file = new com.google.android.material.slider.f_2(in);
                ((com.google.android.material.slider.f_2) file).b = in.readFloat();
                ((com.google.android.material.slider.f_2) file).c = in.readFloat();
                ((com.google.android.material.slider.f_2) file).d = new ArrayList();
                // Boxed Floats fill the list in place; after it come one float and a boolean taken
                // from the first element of a boolean array, so the writer must send at least one
                // element.
                in.readList(((com.google.android.material.slider.f_2) file).d, Float.class.getClassLoader());
                ((com.google.android.material.slider.f_2) file).f = in.readFloat();
                ((com.google.android.material.slider.f_2) file).g = in.createBooleanArray()[0];
                return file; }
            case 13:
                { return new f_2(in.readLong()); }
            case 7:
                { k_2.r(in, "parcel");
                // Two strings in constructor order; readString returns null for a written null.
                Object file = new WriteDiaryModel(in.readString(), in.readString());
                return file; }
            case 8:
                { k_2.r(in, "parcel");
                // The Throwable is deserialised as a Serializable; any other object type fails the
                // cast with ClassCastException.
                Object file = new y7.a_2((Throwable) in.readSerializable());
                return file; }
            case 16:
                { Object file = new ca.f_2();
                ((ca.f_2) file).b = in.readInt();
                // The int precedes the nested Parcelable in the stream, which is resolved with
                // ca.f_2's class loader.
                ClassLoader parcelableClassLoader = ca.f_2.class.getClassLoader();
                ((ca.f_2) file).c = (w_2) in.readParcelable(parcelableClassLoader);
                return file; }
            case 15:
                { Object file = new a0_2();
                // readValue yields a boxed Long or null, so b may be null.
                ClassLoader parcelableClassLoader = Long.class.getClassLoader();
                ((a0_2) file).b = ((Long) in.readValue(parcelableClassLoader));
                return file; }
            // Both ints go to s_2.b in read order.
            case 14: { return s_2.b(in.readInt(), in.readInt()); }
            case 6:
                { k_2.r(in, "parcel");
                int intValue = in.readInt();
                String string = in.readString();
                int intValue2 = in.readInt();
                // Booleans travel as ints: any nonzero value, such as 2, is true and only 0 is
                // false.
                boolean z = in.readInt() != 0;
                // The trailing ints and string are read inside the argument list; Java evaluates
                // arguments left to right, so they are consumed in written order.
                Object file = new ThemeBgModel(intValue, string, intValue2, z, in.readInt(), in.readInt(), in.readString());
                return file; }
            case 5:
                { k_2.r(in, "parcel");
                boolean z = in.readInt() != 0;
                boolean z2 = in.readInt() != 0;
                boolean z3 = in.readInt() != 0;
                // Three flag ints in fixed order; a writer swapping them would silently swap the
                // values.
                Object file = new TextStyleModel(z, z2, z3);
                return file; }
            case 4:
                { k_2.r(in, "parcel");
                int intValue = in.readInt();
                String string = in.readString();
                boolean z = in.readInt() != 0;
                boolean z2 = in.readInt() != 0;
                Object file = new SetSliderModel(intValue, string, z, z2);
                return file; }
            case 3:
                { k_2.r(in, "parcel");
                int intValue = in.readInt();
                int intValue2 = in.readInt();
                int intValue3 = in.readInt();
                String string = in.readString();
                boolean z = in.readInt() != 0;
                Object file = new SetMoodModel(intValue, intValue2, intValue3, string, z);
                return file; }
            case 2:
                { k_2.r(in, "parcel");
                int intValue = in.readInt();
                String string = in.readString();

                // A length prefix drives the loop: a count of 3 reads three SetMoodModel records
                // back to back, then the int for z; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                int listSize = in.readInt();
                ArrayList list = new ArrayList(listSize);
                for (int i = 0; i != listSize; ++i) {
                    // Elements are decoded inline by SetMoodModel.CREATOR rather than
                    // readParcelable, so no class name precedes each one.
                    list.add(SetMoodModel.CREATOR.createFromParcel(in));
                }
                boolean z = in.readInt() != 0;
                Object file = new MoodStyleModel(intValue, string, list, z);
                return file; }
            case 9:
                { Object wrappedParcelable = new com.facebook.ads.internal.util.parcelable.WrappedParcelable(in);
                return wrappedParcelable; }
            case 12:
                { ClassLoader classLoader = s_2.class.getClassLoader();
                // Read order is start, end, openAt, validator, int, but the constructor takes
                // openAt after the validator, so keep the reads and the argument order as they
                // are.
                s_2 start = (s_2) in.readParcelable(classLoader);
                s_2 end = (s_2) in.readParcelable(s_2.class.getClassLoader());
                s_2 openAt = (s_2) in.readParcelable(s_2.class.getClassLoader());

                com.google.android.material.datepicker.b_2 dateValidator = (com.google.android.material.datepicker.b_2) in
                        .readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int readInt = in.readInt();
                return new com.google.android.material.datepicker.c_2(start, end, dateValidator, openAt, readInt); }
            case 10:
                { b_2 state = new b_2(0);
                // defaults before the saved values are read
                state.k = 255;
                state.m = -2;
                state.n = -2;
                state.o = -2;
                state.v = Boolean.TRUE;
                // The stream order is not alphabetical: E precedes C and D, and v, p, F come last;
                // follow this sequence, not the field names, when changing the writer.
                state.b = in.readInt();
                // Boxed Integers go through readSerializable, so each may be null.
                state.c = (Integer) in.readSerializable();
                state.d = (Integer) in.readSerializable();
                state.f = (Integer) in.readSerializable();
                state.g = (Integer) in.readSerializable();
                state.h = (Integer) in.readSerializable();
                state.i = (Integer) in.readSerializable();
                state.j = (Integer) in.readSerializable();
                state.k = in.readInt();
                state.l = in.readString();
                state.m = in.readInt();
                state.n = in.readInt();
                state.o = in.readInt();
                state.q = in.readString();
                state.r = in.readString();
                state.s = in.readInt();
                state.u = (Integer) in.readSerializable();
                state.w = (Integer) in.readSerializable();
                state.x = (Integer) in.readSerializable();
                state.y = (Integer) in.readSerializable();
                state.z = (Integer) in.readSerializable();
                state.A = (Integer) in.readSerializable();
                state.B = (Integer) in.readSerializable();
                state.E = (Integer) in.readSerializable();
                state.C = (Integer) in.readSerializable();
                state.D = (Integer) in.readSerializable();
                state.v = (Boolean) in.readSerializable();
                state.p = (Locale) in.readSerializable();
                state.F = (Boolean) in.readSerializable();
                return state; }
            case 1:
                { k_2.r(in, "parcel");
                int intValue = in.readInt();
                String string = in.readString();
                String string2 = in.readString();
                boolean z = in.readInt() != 0;
                // Same layout as case 0: an int, two strings, then a flag int.
                Object file = new FontListModel(intValue, string, string2, z);
                return file; }
            case 18:
                { Object b = new h_2(in);
                return b; }
            case 0:
                { k_2.r(in, "parcel");
                int i = in.readInt();
                String string = in.readString();
                String string2 = in.readString();
                boolean z = in.readInt() != 0;
                Object file = new EmojisModel(i, string, string2, z);
                return file; }
            default:
                { return new m_2(in.readInt(), in.readInt(), in.readInt(), in.readInt()); }
        }
    }

    /**
     * Mirrors createFromParcel case by case, including the m_2 default, so adding a kind means
     * adding it to both switches; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 11: return new c_2[size];
            case 17: return new com.google.android.material.slider.f_2[size];
            case 13: return new f_2[size];
            case 7: return new WriteDiaryModel[size];
            case 8: return new y7.a_2[size];
            case 16: return new ca.f_2[size];
            case 15: return new a0_2[size];
            case 14: return new s_2[size];
            case 6: return new ThemeBgModel[size];
            case 5: return new TextStyleModel[size];
            case 4: return new SetSliderModel[size];
            case 3: return new SetMoodModel[size];
            case 2: return new MoodStyleModel[size];
            case 9: return new com.facebook.ads.internal.util.parcelable.WrappedParcelable[size];
            case 12: return new com.google.android.material.datepicker.c_2[size];
            case 10: return new b_2[size];
            case 1: return new FontListModel[size];
            case 18: return new h_2[size];
            case 0: return new EmojisModel[size];
            default: return new m_2[size];
        }
    }
}
