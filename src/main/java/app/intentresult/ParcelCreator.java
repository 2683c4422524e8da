/*
 * Parcelable.Creator shared by many parcelable types, with kind picking one. Kind 0 is
 * ActivityResult, 1 is IntentSenderRequest, 19 to 23 are domain models and 25 to 28 are UI models.
 * The remaining numbered kinds are androidx and helper classes, and any unmatched value gives
 * DiaryBgModel. createFromParcel rebuilds the chosen type by reading fields in the order its
 * writer wrote them, and newArray allocates an array of that same type.
 */
package app.intentresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.r0_2;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.i2_2;
import androidx.recyclerview.widget.k2_2;
import androidx.recyclerview.widget.l0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.domain.models.ImageModel;
import com.torvavel.journal.domain.models.RepeatDayModel;
import com.torvavel.journal.domain.models.SyncStatusModel;
import com.torvavel.journal.domain.models.TimeModel;
import com.torvavel.journal.ui.models.AddBulletModel;
import com.torvavel.journal.ui.models.BottomSheetModel;
import com.torvavel.journal.ui.models.BulletAddUsingJS;
import com.torvavel.journal.ui.models.ColorListModel;
import com.torvavel.journal.ui.models.DiaryBgModel;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. The two switches use the same
     * numbering, so a new type needs a case in each.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        // Reads are positional: each case consumes values in the writer's order, and one misplaced
        // read shifts every later value.
        switch (this.kind) {
            case 0:
                return new ActivityResult(parcel);
            case 1:
                na.Intrinsics.r(parcel, "inParcel");
                // The sender is read with IntentSender's class loader and then passed to
                // na.Intrinsics.n. The Intent, flagsValues and flagsMask follow, matching
                // IntentSenderRequest.writeToParcel. Java evaluates arguments left to right, so
                // argument order equals read order.
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                na.Intrinsics.n(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                o_2 savedState = new o_2();
                savedState.b = parcel.readInt();
                return savedState;
            case 3:
                r0_2 toggleState = new r0_2(parcel);
                // Any nonzero byte reads as true.
                toggleState.b = parcel.readByte() != 0;
                return toggleState;
            case 4:
                v0.CountdownCoroutine countdown = new v0.CountdownCoroutine(parcel);
                countdown.b = parcel.readInt();
                return countdown;
            case 5:
                return new androidx.fragment.app.b_2(parcel);
            case 6:
                return new androidx.fragment.app.c_2(parcel);
            case 7:
                x0_2 state = new x0_2();
                state.b = parcel.readString();
                state.c = parcel.readInt();
                return state;
            case 8:
                e1_2 state2 = new e1_2();
                // g, h and i get defaults first, then every field is overwritten from the parcel
                // in write order. d, i and j read typed arrays through the CREATOR fields of b_2,
                // c_2 and x0_2.
                state2.g = null;
                state2.h = new ArrayList();
                state2.i = new ArrayList();
                state2.b = parcel.createStringArrayList();
                state2.c = parcel.createStringArrayList();
                state2.d = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                state2.f = parcel.readInt();
                state2.g = parcel.readString();
                state2.h = parcel.createStringArrayList();
                state2.i = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                state2.j = parcel.createTypedArrayList(x0_2.CREATOR);
                return state2;
            case 9:
                return new j1_2(parcel);
            case 10:
                m1_2 state3 = new m1_2(parcel);
                state3.b = parcel.readString();
                return state3;
            case 11:
                na.Intrinsics.r(parcel, "inParcel");
                return new u1.b_2(parcel);
            case 12:
                l0_2 state4 = new l0_2();
                state4.b = parcel.readInt();
                state4.c = parcel.readInt();
                // Booleans here are ints where only 1 means true, so a stored 2 would read as
                // false.
                state4.d = parcel.readInt() == 1;
                return state4;
            case 13:
                i2_2 state5 = new i2_2();
                state5.b = parcel.readInt();
                state5.c = parcel.readInt();
                state5.f = parcel.readInt() == 1;
                // An int count precedes the array, and the array is read only when the count is
                // above zero. With 0 or a negative count, d is not assigned. Example: 3 followed
                // by 4, 7, 9 gives d = {4, 7, 9}.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] iArr = new int[readInt];
                    parcel.readIntArray(iArr);
                    state5.d = iArr;
                }
                return state5;
            case 14:
                k2_2 state6 = new k2_2();
                state6.b = parcel.readInt();
                state6.c = parcel.readInt();
                // The same count-then-array scheme appears twice. The counts are kept in d and g
                // even when zero, while f and h are assigned only for positive counts.
                int readInt2 = parcel.readInt();
                state6.d = readInt2;
                if (readInt2 > 0) {
                    int[] iArr2 = new int[readInt2];
                    parcel.readIntArray(iArr2);
                    state6.f = iArr2;
                }
                int readInt3 = parcel.readInt();
                state6.g = readInt3;
                if (readInt3 > 0) {
                    int[] iArr3 = new int[readInt3];
                    parcel.readIntArray(iArr3);
                    state6.h = iArr3;
                }
                // Three int flags follow the arrays, each true only when 1. The list comes last
                // and is read with i2_2's class loader.
                state6.j = parcel.readInt() == 1;
                state6.k = parcel.readInt() == 1;
                state6.l = parcel.readInt() == 1;
                state6.i = parcel.readArrayList(i2_2.class.getClassLoader());
                return state6;
            case 15:
                return new ParcelImpl(parcel);
            case 16:
                // f is true only for 1. The order is string, float, flag, string, int, int.
                l3.h_2 state7 = new l3.h_2(parcel);
                state7.b = parcel.readString();
                state7.d = parcel.readFloat();
                state7.f = parcel.readInt() == 1;
                state7.g = parcel.readString();
                state7.h = parcel.readInt();
                state7.i = parcel.readInt();
                return state7;
            case 17:
                z3.c_2 state8 = new z3.c_2();
                state8.c = parcel.readInt();
                // c is read before b, so the writer must write them in that order.
                state8.b = parcel.readInt();
                return state8;
            case 18:
                return new z3.e_2(parcel);
            case 19:
                na.Intrinsics.r(parcel, "parcel");
                // Twenty-seven constructor arguments, read left to right, with booleans as ints
                // where any nonzero is true. The nullable long is flag-prefixed: a flag of 0
                // yields null and consumes no long, so the next int is the last boolean. A nonzero
                // flag reads the long after it.
                return new DiaryModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0);
            case 20:
                na.Intrinsics.r(parcel, "parcel");
                // Nullable id: a 0 flag gives null and nothing more is read. Any other flag is
                // followed by the value, so 1 then 42 gives 42. The string is held in a local but
                // is read in the same position an inline argument would have.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                return new ImageModel(valueOf, readLong, readString, parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 21:
                na.Intrinsics.r(parcel, "parcel");
                // Same flag-prefixed nullable Integer as kind 20, written with the opposite test
                // but the same meaning.
                return new RepeatDayModel(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt());
            case 22:
                na.Intrinsics.r(parcel, "parcel");
                return new SyncStatusModel(parcel.readString(), parcel.readString());
            case 23:
                na.Intrinsics.r(parcel, "parcel");
                // Eight values, in the order int, string, four ints, string, long.
                return new TimeModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readLong());
            case 24:
                n6.b_2 state9 = new n6.b_2(parcel);
                // Five floats and one int, with the int read fourth.
                state9.b = parcel.readFloat();
                state9.c = parcel.readFloat();
                state9.d = parcel.readFloat();
                state9.f = parcel.readInt();
                state9.g = parcel.readFloat();
                state9.h = parcel.readFloat();
                return state9;
            case 25:
                na.Intrinsics.r(parcel, "parcel");
                // Booleans in kinds 25 to 28 and in the default branch are ints where nonzero is
                // true.
                return new AddBulletModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 26:
                na.Intrinsics.r(parcel, "parcel");
                return new BottomSheetModel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 27:
                na.Intrinsics.r(parcel, "parcel");
                return new BulletAddUsingJS(parcel.readString(), parcel.readInt() != 0);
            case 28:
                na.Intrinsics.r(parcel, "parcel");
                return new ColorListModel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            default:
                // Any kind not matched above, including negative values, rebuilds a DiaryBgModel.
                na.Intrinsics.r(parcel, "parcel");
                return new DiaryBgModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        // Element types mirror createFromParcel case by case. size is passed through unchecked, so
        // a negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new o_2[size];
            case 3:
                return new r0_2[size];
            case 4:
                return new v0.CountdownCoroutine[size];
            case 5:
                return new androidx.fragment.app.b_2[size];
            case 6:
                return new androidx.fragment.app.c_2[size];
            case 7:
                return new x0_2[size];
            case 8:
                return new e1_2[size];
            case 9:
                return new j1_2[size];
            case 10:
                return new m1_2[size];
            case 11:
                return new u1.b_2[size];
            case 12:
                return new l0_2[size];
            case 13:
                return new i2_2[size];
            case 14:
                return new k2_2[size];
            case 15:
                return new ParcelImpl[size];
            case 16:
                return new l3.h_2[size];
            case 17:
                return new z3.c_2[size];
            case 18:
                return new z3.e_2[size];
            case 19:
                return new DiaryModel[size];
            case 20:
                return new ImageModel[size];
            case 21:
                return new RepeatDayModel[size];
            case 22:
                return new SyncStatusModel[size];
            case 23:
                return new TimeModel[size];
            case 24:
                return new n6.b_2[size];
            case 25:
                return new AddBulletModel[size];
            case 26:
                return new BottomSheetModel[size];
            case 27:
                return new BulletAddUsingJS[size];
            case 28:
                return new ColorListModel[size];
            default:
                return new DiaryBgModel[size];
        }
    }
}
