/*
 * Wraps one untyped Kotlin function so RxJava can call it either as a mapping Function through
 * apply or as a side-effecting Consumer through accept. Before each call the function is cast by
 * kind to the concrete function type it must be. The creator has to pair each kind with a function
 * of that type, because a mismatch fails with ClassCastException when the function is called, not
 * when the adapter is built. apply names kinds 0 to 7 and accept names kinds 8 to 26, and any
 * other kind falls to each method's final cast.
 */
package com.telvono.network.profile.repository

import androidx.compose.foundation.lazy.k

import com.telvono.network.inbox.ui.fragments.AttachmentDownloadCallback
import com.telvono.network.jobs.repository.RepositoryFunctionMapper
import com.telvono.network.profile.ui.viewmodels.ProfileAboutHandler
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelCallback
import com.telvono.network.profile.ui.viewmodels.StatisticDetailsCallback
import com.telvono.network.profile.ui.viewmodels.StateMapperFunction
import com.telvono.network.profile.ui.viewmodels.TeamViewModelCallback
import com.telvono.network.profile.ui.viewmodels.UserFollowCallback

import androidx.compose.foundation.lazy.layout.e

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx Function or Consumer; kind selects the wrapped function's type
class FunctionAdapter2(
    val function: Function1<*, *>,
    val kind: Int
) : Function<Any?, Any?>, Consumer<Any?> {

    @Throws(Exception::class)
    override fun apply(tResponse: Any?): Any? {
        when (kind) {
            0 -> return (function as AttachmentDownloadCallback).invoke(tResponse)
            1 -> return (function as k).invoke(tResponse)
            // Kinds 2 and 3 run the mapper only for its effect and discard its result, emitting
            // the constant true in its place.
            2, 3 -> {
                (function as RepositoryFunctionMapper).invoke(tResponse)
                return true
            }
            4 -> return (function as RepositoryFunctionMapper).invoke(tResponse)
            5, 6 -> return (function as ProfileResponseMapper).invoke(tResponse)
            7 -> return (function as ProfileAboutHandler).invoke(tResponse)
            else -> return (function as e).invoke(tResponse)
        }
    }

    @Throws(Exception::class)
    override fun accept(tResponse: Any?) {
        when (kind) {
            8, 9 -> (function as ProfileAboutHandler).invoke(tResponse)
            10 -> (function as RepositoryFunctionMapper).invoke(tResponse)
            // Kind 15 is absent from this list, so it reaches the else branch together with every
            // kind below 8 or above 26.
            11, 12, 13, 14, 16, 17, 18 -> (function as ProfileViewModelCallback).invoke(tResponse)
            19, 20 -> (function as StatisticDetailsCallback).invoke(tResponse)
            21, 25 -> (function as StateMapperFunction).invoke(tResponse)
            22, 23, 24, 26 -> (function as TeamViewModelCallback).invoke(tResponse)
            else -> (function as UserFollowCallback).invoke(tResponse)
        }
    }
}
