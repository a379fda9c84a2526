/*
 * Serves as a navigation destination's content lambda. It draws CreateProjectScreen from the
 * stored user, callbacks and navigation controller, and it never reads the scope, back-stack
 * entry, composer or flag passed to invoke.
 */
package com.telvono.network.hire

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.CreateProjectScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class CreateProjectComposable(
    private val user: BehanceUser,
    private val onBack: Function0<Unit>,
    private val onResult: Function1<Any?, Unit>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        val result = onResult
        // The back callback is wrapped in HireDispatchLambda with type 1 inside remember keyed on
        // onBack. Recompositions reuse that wrapper until onBack is a different object.
        CreateProjectScreen(
            user, remember(onBack) { HireDispatchLambda(onBack, 1) }, result, navController
        )
    }
}
