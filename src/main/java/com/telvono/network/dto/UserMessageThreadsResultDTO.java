/*
 * A mutable holder for one fetched batch of message threads, together with a polling key, an
 * offset key and a polling interval. The thread list is created on demand by the add methods, and
 * the getter returns an immutable empty list while no list is set.
 */
package com.telvono.network.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserMessageThreadsResultDTO
{
    private String pollingKey;
    private String offsetKey;
    private long pollingInterval;
    private List<UserMessageThreadDTO> threads;

    public String getPollingKey()
    {
        return pollingKey;
    }

    public void setPollingKey(String pollingKey)
    {
        this.pollingKey = pollingKey;
    }

    public String getOffsetKey()
    {
        return offsetKey;
    }

    public void setOffsetKey(String offsetKey)
    {
        this.offsetKey = offsetKey;
    }

    public long getPollingInterval()
    {
        return pollingInterval;
    }

    public void setPollingInterval(long pollingInterval)
    {
        this.pollingInterval = pollingInterval;
    }

    /**
     * Adding to the returned empty list throws UnsupportedOperationException; use addThread or
     * addThreads instead.
     */
    public List<UserMessageThreadDTO> getThreads()
    {
        if (threads != null)
        {
            return threads;
        }
        else
        {
            return Collections.emptyList();
        }
    }

    public void setThreads(List<UserMessageThreadDTO> threads)
    {
        this.threads = threads;
    }

    /**
     * Creates the list on the first add; a null thread is stored as an element.
     */
    public void addThread(UserMessageThreadDTO recipient)
    {
        if (threads == null)
        {
            threads = new ArrayList<UserMessageThreadDTO>();
        }
        threads.add(recipient);
    }

    /**
     * Appends after any threads already present; a null argument makes ArrayList.addAll throw a
     * NullPointerException.
     */
    public void addThreads(List<UserMessageThreadDTO> recipient)
    {
        if (threads == null)
        {
            threads = new ArrayList<UserMessageThreadDTO>();
        }
        threads.addAll(recipient);
    }

}
