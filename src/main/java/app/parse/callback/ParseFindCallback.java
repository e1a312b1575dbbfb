/*
 * Forwards a Parse find result, the list and the exception exactly as received, to one Function2,
 * so a single lambda handles both success and failure.
 */
package app.parse.callback;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParseFindCallback<T extends ParseObject> implements FindCallback<T> {
        public final Function2<List<T>, ParseException, Unit> onResult;

        @Override
        public void done(List<T> objects, ParseException e) {
            this.onResult.invoke(objects, e);
        }

        public ParseFindCallback(Function2<List<T>, ParseException, Unit> onResult) {
            this.onResult = onResult;
        }
    }
