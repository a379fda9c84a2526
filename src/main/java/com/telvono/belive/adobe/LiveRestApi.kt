/*
 * Lazily creates one LiveWebService through WebServiceGenerator and shares it from a companion
 * property; the volatile field and a second null check inside the lock stop concurrent first reads
 * from building two services.
 */
package com.telvono.belive.adobe

import com.telvono.behancefoundation.networking.WebServiceGenerator

class LiveRestApi {

    companion object {
        @Volatile private var instance: LiveWebService? = null

        val liveWebService: LiveWebService
            get() {
                var service = instance
                if (service == null) {
                    synchronized(this) {
                        instance = instance ?: WebServiceGenerator.createService(LiveWebService::class.java)
                        service = instance
                    }
                }
                return service!!
            }
    }
}
