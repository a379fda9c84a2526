/*
 * A Runnable that fires one of five notifications on the bridge's callbacks object, chosen by the
 * type fixed at construction. Type 0 makes one call on that object. Types 1 to 3 and every other
 * value each loop over its listeners and pass its instance to a different listener method.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * Dispatches one of several bridge events to the listeners, selected by [type].
 */
class CallbackDispatcher(
    @JvmField val bridge: YouTubePlayerBridge,
    @JvmField val type: Int
) : Runnable {

    // The float argument is accepted but not used.
    constructor(
        bridge: YouTubePlayerBridge,
        value: Float,
        type: Int
    ) : this(bridge, type)

    /**
     * bridge.a is read again on each run, so every run uses the bridge's current callbacks and not
     * those present when this Runnable was built.
     */
    override fun run() {

        when (type) {

            0 -> {

                val callbacks =
                    bridge.a

                callbacks.a()
            }

            1 -> {

                val callbacks =
                    bridge.a

                callbacks.listeners.forEach {

                    it.e(callbacks.instance)
                }
            }

            2 -> {

                val callbacks =
                    bridge.a

                callbacks.listeners.forEach {

                    it.b(callbacks.instance)
                }
            }

            3 -> {

                val callbacks =
                    bridge.a

                callbacks.listeners.forEach {

                    it.d(callbacks.instance)
                }
            }

            else -> {

                val callbacks =
                    bridge.a

                callbacks.listeners.forEach {

                    it.f(callbacks.instance)
                }
            }
        }
    }
}
