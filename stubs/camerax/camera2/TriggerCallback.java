package camera2;

import impl.CaptureCallback;

/** The callback of the one-shot AF trigger request. */
public class TriggerCallback extends CaptureCallback {
}
