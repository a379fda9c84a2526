/*
 * Declares an interface with no members, so it defines no calls.
 */
package com.telvono.network.activity.webservices

interface ActivityWebService
