/*
 * Serves as a navigation destination's content lambda that renders HireFulltimeScreen from the
 * stored user and callbacks. It takes the search text from a shared query state and passes the
 * isOpen flag to the select callback.
 */
package com.telvono.network.hire

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.HireFulltimeScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class FulltimeScreenComposable(
    private val user: BehanceUser,
    private val onSelect: Function1<Any?, Unit>,
    private val onBack: Function0<Unit>,
    private val onSubmit: Function1<Any?, Unit>,
    private val query: MutableState<String>,
    private val isOpen: MutableState<Boolean>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // Because query.value is read during composition, writing a new query to this state
        // recomposes the screen with it.
        val query = this.query.value
        // The select wrapper reads isOpen.value when it is called, not when it is composed.
        // remember keeps the same wrapper until onSelect changes.
        HireFulltimeScreen(
            user = user,
            query = query,
            onSelect = remember(onSelect) { { onSelect(isOpen.value) } },
            onBack = onBack,
            onSubmit = onSubmit
        )
    }
}
