package com.telvono.behancefoundation.data.live

/** The base of the tools a livestream or a banner names. */
open class Tool
