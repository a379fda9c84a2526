package com.telvono.network.datamanagers;

import com.telvono.network.interfaces.listeners.IPeopleDataManagerCreativesToFollowListener;

import java.util.HashSet;

/**
 * The one process-wide holder of the creatives-to-follow listeners. Listeners are added and
 * removed under lock.
 */
public class CreativesToFollowDataManager {

    public static CreativesToFollowDataManager instance;

    public final Object lock = new Object();

    public HashSet<IPeopleDataManagerCreativesToFollowListener> listeners;
}
