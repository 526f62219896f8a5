package app.ui4

/** The element types of DelayedVisibilityCheck's two held array states (it only holds them; no member is read). */
class QrContent

class UploadFile
