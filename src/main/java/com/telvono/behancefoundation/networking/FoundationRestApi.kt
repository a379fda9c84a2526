/*
 * Supplies UserWebService instances through WebServiceGenerator.createService, holding the
 * companion object's lock while each one is created.
 */
package com.telvono.behancefoundation.networking

class FoundationRestApi {
    companion object {

        fun getUserWebService(): UserWebService {
            synchronized(this) {
                return WebServiceGenerator.createService(UserWebService::class.java)
            }
        }

    }
}
