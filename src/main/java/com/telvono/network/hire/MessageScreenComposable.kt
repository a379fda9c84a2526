/*
 * Serves as a navigation destination's content lambda that renders HireMessageScreen. It passes
 * the stored user, back and select callbacks and enabled flag through unchanged and does not read
 * its invoke arguments.
 */
package com.telvono.network.hire

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.HireMessageScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class MessageScreenComposable(
    private val user: BehanceUser,
    private val onBack: Function0<Unit>,
    private val onSelect: Function1<Any?, Unit>,
    private val enabled: Boolean,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // enabled is fixed when the instance is built, so a different value needs a new instance.
        HireMessageScreen(
            user = user, onBack = onBack, onSelect = onSelect, enabled = enabled
        )
    }
}
