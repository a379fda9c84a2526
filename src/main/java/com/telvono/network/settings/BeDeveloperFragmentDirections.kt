/*
 * An empty holder: the private constructor blocks instances, leaving only a companion.
 */
package com.telvono.network.settings

class BeDeveloperFragmentDirections private constructor() {
    companion object
}
