/*
 * Creates InboxThreadMessagesViewModel as one shared factory object. inject must run before
 * create, otherwise reading the lateinit interactors throws UninitializedPropertyAccessException.
 */
package com.telvono.network.inbox.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvono.network.inbox.InboxThreadMessageInteractors

object InboxThreadMessagesViewModelFactory : ViewModelProvider.Factory {
    lateinit var interactors: InboxThreadMessageInteractors

    fun inject(interactors: InboxThreadMessageInteractors) {
        this.interactors = interactors
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that an InboxThreadMessagesViewModel cannot be assigned to.
        if (!InboxThreadMessagesViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("modelClass must extend InboxThreadMessagesViewModel")
        }
        // The check above ensures this unchecked cast matches modelClass.
        return InboxThreadMessagesViewModel(interactors) as T
    }
}
