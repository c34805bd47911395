package camera

/**
 * Told by a camera adapter about camera errors.
 */
interface CameraErrorListener
