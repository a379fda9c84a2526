/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

interface ProfileInterface
