/*
 * Ends a LikePromotionCallback save by passing true to its callback when no exception occurred,
 * false otherwise.
 */
package app.parse.callback;

import com.parse.ParseException;
import com.parse.SaveCallback;

public final class ParseSaveCallback implements SaveCallback {
    public final LikePromotionCallback request;

    @Override
    public void done(ParseException e) {
        this.request.callback.invoke(e == null);
    }

    public ParseSaveCallback(LikePromotionCallback request) {
        this.request = request;
    }
}
