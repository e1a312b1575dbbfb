/*
 * Takes the result of a Parse query whose rows each hold a "key_db" name and a "key_value", and
 * copies selected rows into the shared preferences from PrefsHelper.getCachedPrefs. A first pass
 * stores fixed keys and remembers the value of the "show_redirect_type" row. If that value is
 * non-empty, a second pass copies the rows named with that value plus a suffix into the alert_*
 * and redirect_url preferences. A query error shows its message in a toast instead. On either path
 * the method then calls SplashActivity.navigateAfterDelay. PrefsHelper.preferences must already be
 * assigned, or the first store throws.
 */
package app.bootstrap;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.fenrotra.SplashActivity;

import java.util.List;

import app.util.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Extends Kotlin's Lambda with arity 2 so it can be passed wherever a two-argument Kotlin function
 * is expected.
 */
public final class SplashConfigCallback extends Lambda<Unit> implements Function2<List<ParseObject>, ParseException, Unit> {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity splashActivity) {
        super(2);
        this.activity = splashActivity;
    }

    @Override
    public Unit invoke(List<ParseObject> o, ParseException o1) {
        List<ParseObject> parseObjects = (List<ParseObject>) o;
        ParseException e = (ParseException) o1;

        // A null error with a null list throws a NullPointerException, so the navigation at the
        // end is not reached.
        if (e == null) {
            if (parseObjects == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // An empty list stores nothing but still falls through to the navigation.
            if (parseObjects.size() > 0) {
                // Stays empty unless a "show_redirect_type" row exists. If several such rows
                // exist, the last one read wins.
                String alert_type = "";

                for (int i = 0, size = parseObjects.size(); i < size; i++) {
                    //Store the user agent
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A row with a null "key_db" throws on the check above and aborts the whole
                    // callback, navigation included. Values go through putValue, so types other
                    // than String, Integer, Boolean, Float or Long throw, and a null value goes
                    // through putString with null.
                    if (parseObjects.get(i).get("key_db").equals("user_agent"))
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "user_agent", parseObjects.get(i).get("key_value"));

                    //Store the base url
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (parseObjects.get(i).get("key_db").equals("base_url"))
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "base_url", parseObjects.get(i).get("key_value"));

                    //Store the base path
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (parseObjects.get(i).get("key_db").equals("base_path"))
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "base_path", parseObjects.get(i).get("key_value"));

                    //Update whether to show alert or not
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // String.valueOf always stores text here, so a Boolean true becomes "true" and
                    // a missing value becomes "null".
                    if (parseObjects.get(i).get("key_db").equals("show_redirect_alert"))
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "show_alert", String.valueOf(parseObjects.get(i).get("key_value")));

                    //Check the selected alert type
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The local copy is text for building the suffix keys below, while the
                    // preference gets the raw value with its own type.
                    if (parseObjects.get(i).get("key_db").equals("show_redirect_type")) {
                        alert_type = String.valueOf(parseObjects.get(i).get("key_value"));
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "alert_type", parseObjects.get(i).get("key_value"));
                    }

                    //Store the video base url
                    if (parseObjects.get(i).get("key_db") == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (parseObjects.get(i).get("key_db").equals("video_base_url"))
                        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "video_base_url", parseObjects.get(i).get("key_value"));
                }

                // This runs as a separate pass because the type row may come after the rows it
                // names, so every row is scanned again once the type is known.
                if (!alert_type.isEmpty()) { // If an alert type was selected
                    for (int i = 0, size = parseObjects.size(); i < size; i++) {
                        // String.valueOf turns a null "key_db" into "null" here, so this pass does
                        // not throw on it. The match is exact and case-sensitive: for example,
                        // type "update" picks the row "update_title" for alert_title.
                        if (StringsKt.equals(String.valueOf(parseObjects.get(i).get("key_db")), alert_type + "_title", false)) {
                            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "alert_title", parseObjects.get(i).get("key_value"));
                        }
                        if (StringsKt.equals(String.valueOf(parseObjects.get(i).get("key_db")), alert_type + "_msg", false)) {
                            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "alert_msg", parseObjects.get(i).get("key_value"));
                        }
                        if (StringsKt.equals(String.valueOf(parseObjects.get(i).get("key_db")), alert_type + "_pstv", false)) {
                            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "alert_pstv", parseObjects.get(i).get("key_value"));
                        }
                        if (StringsKt.equals(String.valueOf(parseObjects.get(i).get("key_db")), alert_type + "_ngtv", false)) {
                            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "alert_ngtv", parseObjects.get(i).get("key_value"));
                        }
                        if (StringsKt.equals(String.valueOf(parseObjects.get(i).get("key_db")), alert_type + "_url", false)) {
                            // The "_url" row is stored under "redirect_url", not under an alert_
                            // key.
                            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "redirect_url", parseObjects.get(i).get("key_value"));
                        }
                    }
                }
            }
        } else {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Runs after both success and error. It is skipped only when an exception aborts the
        // callback earlier.
        SplashActivity.navigateAfterDelay(activity);
        return Unit.INSTANCE;
    }
}
