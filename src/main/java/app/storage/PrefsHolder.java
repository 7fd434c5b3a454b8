/*
 * Opens a named private SharedPreferences file and keeps a single editor from it; edits made
 * through that editor persist only after commit or apply.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHolder {

    public Context context;

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    public PrefsHolder(Context context, String name) {
        this.context = context;
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
