package unnamed

/** A step of the self-update: checking, downloading, ready to install, error. */
interface UpdateState
