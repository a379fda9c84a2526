/*
 * Creates threads that all share one fixed name and the configured daemon flag.
 */
package threadfactory

import java.util.concurrent.ThreadFactory

class ButtonAction(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val result: Thread = Thread(runnable, name)
        result.setDaemon(daemon)
        return result
    }
}
