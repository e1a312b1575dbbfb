/*
 * Gson type token that keeps the ArrayList<String> element type available at runtime.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListType extends TypeToken<ArrayList<String>> {
}
