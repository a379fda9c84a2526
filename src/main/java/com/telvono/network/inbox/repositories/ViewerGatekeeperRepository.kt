/*
 * Holds a UserInterface as userApi and declares no methods of its own.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.serviceInterfaces.UserInterface

class ViewerGatekeeperRepository(val userApi: UserInterface)
