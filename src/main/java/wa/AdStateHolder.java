package wa;

import com.google.gson.Gson;
import com.torvavel.journal.core.helper.RemoteAdSettings;

/** Reads the remote ad settings JSON (Gson). */
public final class AdStateHolder {

    public final Object parse(String json) {
        return new Gson().fromJson(json, RemoteAdSettings.class);
    }
}
