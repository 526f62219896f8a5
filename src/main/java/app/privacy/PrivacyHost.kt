package app.privacy

/** The screen that hosts a privacy-bound collection; CollectJob only carries it to its collector. */
class PrivacyHost
