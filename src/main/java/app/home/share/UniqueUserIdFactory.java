/*
 * Shared factory that reads unique_id from PrefsHelper.preferences on each call and returns it
 * prefixed with '@'.
 */
package app.home.share;

import android.content.SharedPreferences;

import app.util.PrefsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniqueUserIdFactory extends Lambda<String> implements Function0<String> {
    public static final UniqueUserIdFactory INSTANCE = new UniqueUserIdFactory();

    public UniqueUserIdFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public String invoke() {
        StringBuilder append = new StringBuilder().append('@');
        SharedPreferences sharedPreferences = PrefsHelper.preferences;
        // A missing unique_id yields just "@", and a stored "abc" gives "@abc". Unset preferences
        // skip this branch and throw an uninitialized-property exception.
        if (sharedPreferences != null) {
            append.append(sharedPreferences.getString("unique_id", ""));
            return append.toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("myPref");
        throw null;
    }
}
