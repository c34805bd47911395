package camera

/**
 * A camera implementation that shows its preview in the view it was given; [T] is the type of the
 * preview images it produces.
 */
interface CameraAdapter<T>
