/*
 * Holds only an empty companion object, so it defines no constants or behavior.
 */
package com.telvono.behancefoundation.networking

class AppConstants {
    companion object
}
