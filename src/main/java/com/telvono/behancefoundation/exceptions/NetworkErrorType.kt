/*
 * Names the kinds of network failure, by response status, missing body or exception.
 */
package com.telvono.behancefoundation.exceptions

enum class NetworkErrorType {
    UnsuccessfulResponse,
    NullResponseBody,
    Response300,
    Response400,
    IOException,
    HttpException,
    Invalid,
    UnknownHostException
}
