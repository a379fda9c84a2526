/*
 * Declares an empty singleton object with no members or state.
 */
package com.telvono.becore.networking

object ReportApi {

}
