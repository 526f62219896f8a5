package textaction;

/** The text session the action mode belongs to; closed when no mode starts. */
public interface ClosableSession {
    void close();
}
