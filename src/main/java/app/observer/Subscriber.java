package app.observer;

import org.reactivestreams.Subscription;

/**
 * Receives items one by one, followed by either completion or an error.
 * @param <T> the value type received
 */
public interface Subscriber<T> {

    void onSubscribe(Subscription s);

    void onNext(T t);

    /**
     * Either this or onComplete ends the sequence, never both.
     */
    void onError(Throwable t);

    void onComplete();

}
