package observers;

/** An observable backed by live data (CameraX LiveDataObservable). */
public class ObserverHolder {
    public final Object liveData;

    public ObserverHolder(Object liveData) {
        this.liveData = liveData;
    }
}
