package control;

import core.UpdateRequest;

/** A camera controller: whether it is enabled, and the pipeline its updates go to. */
public class Controller {
    public boolean enabled;
    public final Pipeline pipeline;

    public Controller(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Applies an update request. */
    public interface Pipeline {
        void update(UpdateRequest request);
    }
}
