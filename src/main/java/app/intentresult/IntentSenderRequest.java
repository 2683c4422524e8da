/*
 * Parcelable request carrying an IntentSender, a fill-in Intent, and flag values with their mask.
 * Its CREATOR is ParcelCreator kind 1, which reads the fields back in the order this class writes
 * them.
 */
package app.intentresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(1);

    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public final IntentSender sender;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (sender, intent, flagsValues, flagsMask) must stay in step with
     * ParcelCreator case 1, since parcels are read positionally.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        na.Intrinsics.r(parcel, "dest");
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsValues, int flagsMask) {
        na.Intrinsics.r(intentSender, "intentSender");
        this.sender = intentSender;
        this.fillInIntent = intent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }
}
