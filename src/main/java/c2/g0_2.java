package c2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Stands for androidx.room.RoomOpenHelper. */
public class g0_2 extends RoomOpenHelper {

    public g0_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
