package core;

/** An update for the controller's pipeline: the request's settings. */
public class UpdateRequest {
    public final Object settings;

    public UpdateRequest(Object settings) {
        this.settings = settings;
    }
}
