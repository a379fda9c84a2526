/*
 * Singleton factory that passes the interactors stored by inject to each new
 * MoodboardInfoViewModel; inject must run before create, or reading the lateinit property throws.
 */
package com.telvono.network.moodboard.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object MoodobardInfoViewModelFactory : ViewModelProvider.Factory {

    lateinit var interactors: MoodboardInfoInteractors

    fun inject (interactors : MoodboardInfoInteractors) {
        this.interactors = interactors
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class must be MoodboardInfoViewModel or a subclass of it.
        if(MoodboardInfoViewModel::class.java.isAssignableFrom(modelClass)) {
            return MoodboardInfoViewModel(interactors) as T
        } else throw IllegalArgumentException("modelclass must extend MoodboardInfoViewModel")
    }
}
