package androidx.compose.ui

/**
 * Runs [action] on the executor it is handed to; [kind] says which data source's retry it is
 * (3 field category, 4 to 6 the moodboard, people and project searches, 7 tool category, 8 single
 * image search).
 */
class DataSourceRetryRunnable(private val action: Function0<*>, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> action.invoke()
        }
    }
}
