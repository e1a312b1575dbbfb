/*
 * Declares an empty class with no fields or methods.
 */
package app.parse.callback;

public final class ParseHelper {

}
