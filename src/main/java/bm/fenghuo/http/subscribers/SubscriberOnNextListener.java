/*
 * Result callback: subclasses must implement onNext, while onError and onCompleted default to
 * doing nothing.
 */
package bm.fenghuo.http.subscribers;

public abstract class SubscriberOnNextListener<T> {
    public abstract void onNext(T t);
    public void onError(Throwable e){

    }
    public void onCompleted(){

    }
}
