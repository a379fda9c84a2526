/*
 * A Runnable that passes a fixed second value to every listener of the bridge's owner object and
 * reads that owner by reflection.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * Forwards a float value to every listener of the bridge's callbacks.
 */
class CurrentSecondNotifier(
    @JvmField val bridge: YouTubePlayerBridge,
    @JvmField val second: Float
) : Runnable {

    override fun run() {

        // The private youTubePlayerOwner field is looked up and made accessible again on every
        // run, and a missing field throws NoSuchFieldException.
        val callbacks = YouTubePlayerBridge::class.java.getDeclaredField("youTubePlayerOwner")
            .apply { isAccessible = true }.get(bridge) as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks

        callbacks.listeners.forEach {

            it.onCurrentSecond(
                callbacks.getInstance(),
                second
            )
        }
    }
}
