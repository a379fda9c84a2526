package callbacks

/**
 * Runs when a request fails. Kind 16 undoes an appreciation shown before the server answered, by
 * running the opposite action [undo].
 */
class FailureCallback(private val undo: Function0<*>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> undo.invoke()
        }
    }
}
