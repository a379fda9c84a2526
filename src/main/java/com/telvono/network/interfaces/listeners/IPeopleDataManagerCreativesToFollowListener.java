package com.telvono.network.interfaces.listeners;

/**
 * A listener that CreativesToFollowDataManager keeps while it is registered.
 */
public interface IPeopleDataManagerCreativesToFollowListener {
}
