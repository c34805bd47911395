package callbacks

/** Something that must be set up once before use. */
interface Initializable {
    fun initialize()
}
