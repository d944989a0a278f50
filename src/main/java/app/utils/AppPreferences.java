/*
 * Wraps the app's private SharedPreferences file, named after the package with a "_preferences"
 * suffix, and holds one editor for writes.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public static AppPreferences instance;
    public SharedPreferences preferences;
    public Context context;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context){

        // With a null context, the context, preferences and editor fields all stay null.
        if (context != null) {
            this.context = context;
            preferences = context.getSharedPreferences(context.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
    }
}
