/*
 * Static helpers around SharedPreferences. getPrefs opens the private "AppPref" file and
 * removePref deletes a key from it. putValue writes a value with the editor method that matches
 * its runtime type. saveJsonPref stores any object as Gson JSON text in the cached preferences.
 * getCachedPrefs and saveJsonPref both need the static preferences field to be assigned first, and
 * throw an UninitializedPropertyAccessException naming "myPref" when it is not.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    /**
     * Nothing here assigns it; callers of getCachedPrefs and saveJsonPref depend on it being set
     * beforehand.
     */
    public static SharedPreferences preferences;

    public static final SharedPreferences getPrefs(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("AppPref", 0);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…f\", Context.MODE_PRIVATE)");
        return prefs;
    }

    public static final void removePref(Context context, String key) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.remove(key);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static final void saveJsonPref(String key, Object value) {
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // Gson serializes a null value to the text "null". Reading the value back needs a
            // matching type, such as StringListType for a list of strings.
            PrefsHelper.putValue(sharedPreferences, key, new Gson().toJson(value));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
    }

    //Saves data in the shared pref
    public static final void putValue(SharedPreferences $this$set, String key, Object value) {
        if ($this$set == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$set");
            throw null;
        }
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(null, "key");
            throw null;
        }
        SharedPreferences.Editor editor;
        // A null value takes the String branch, and putString with null removes the key.
        if (value != null ? (value instanceof String) : true) {
            editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putString(key, (String) value);
        } else if ((value instanceof Integer)) {
            editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putInt(key, ((Number) value).intValue());
        } else if ((value instanceof Boolean)) {
            editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ((value instanceof Float)) {
            editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putFloat(key, ((Number) value).floatValue());
        } else if ((value instanceof Long)) {
            editor = $this$set.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putLong(key, ((Number) value).longValue());
        } else {
            // Other types throw: for example, a Double such as 1.5 is rejected, while 1.5f is
            // stored as a Float.
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Each call opens and applies its own editor, so several puts are written separately.
        editor.apply();
    }

    //Gets the cached preferences
    public static final SharedPreferences getCachedPrefs() {
        SharedPreferences cachedPrefs;
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            cachedPrefs = sharedPreferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        return cachedPrefs;
    }
}
