package H0

/** H0.v_2 stands for CameraX's CaptureNode (image capture's node that takes each captured frame from its reader). */
class v_2
