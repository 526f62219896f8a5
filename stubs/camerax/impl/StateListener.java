package impl;

/** An observer of a camera value (CameraX Observable.Observer): gets each new value, or the error. */
public interface StateListener {
    void onNewData(Object value);

    void onError(Throwable t);
}
