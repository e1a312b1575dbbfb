package app.parse.callback;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import q.n.b.p_2;

/**
 * Forwards a Parse query's list and error to a two-argument function, both exactly as received.
 */
public final class ParseFindCallback<T extends ParseObject> implements FindCallback<T> {
        public final p_2<List<T>, ParseException> onResult;

        @Override
        public void done(List<T> objects, ParseException e) {
            this.onResult.a(objects, e);
        }

        public ParseFindCallback(p_2<List<T>, ParseException> onResult) {
            this.onResult = onResult;
        }
    }
