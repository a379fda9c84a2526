package com.telvono.network.services

/**
 * The details screen's one move, the quote form, is the graph's action_serviceDetail_to_quoteForm.
 */
class ServiceDetailFragmentDirections private constructor() {
    companion object
}
