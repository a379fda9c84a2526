/*
 * A mutable holder for one fetched batch of thread messages, together with a polling key, an
 * offset key, a polling interval and two job flags. The message list is created on demand by the
 * add methods.
 */
package com.telvono.network.dto;

import java.util.ArrayList;
import java.util.List;

public class ThreadMessagesResultDTO
{
    private String pollingKey;
    private String offsetKey;
    private long pollingInterval;
    private List<ThreadMessageDTO> messages;
    private boolean sentAsJob;
    private boolean isJob;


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
     * When no list is set, it returns a new empty list on each call; that list is not stored, so
     * adding to it does not change this object, and addMessage must be used instead.
     */
    public List<ThreadMessageDTO> getMessages()
    {
        if (messages != null)
        {
            return messages;
        }
        else
        {
            return new ArrayList<ThreadMessageDTO>();
        }
    }

    public void setMessages(List<ThreadMessageDTO> messages)
    {
        this.messages = messages;
    }

    /**
     * Creates the list on the first add; a null message is stored as an element.
     */
    public void addMessage(ThreadMessageDTO recipient)
    {
        if (messages == null)
        {
            messages = new ArrayList<ThreadMessageDTO>();
        }
        messages.add(recipient);
    }

    /**
     * Creates the list on demand; passing a null list makes ArrayList.addAll throw a
     * NullPointerException.
     */
    public void addMessages(List<ThreadMessageDTO> recipient)
    {
        if (messages == null)
        {
            messages = new ArrayList<ThreadMessageDTO>();
        }
        messages.addAll(recipient);
    }

    public boolean isSentAsJob()
    {
        return sentAsJob;
    }

    public void setSentAsJob(boolean sentAsJob)
    {
        this.sentAsJob = sentAsJob;
    }

    public boolean isJob()
    {
        return isJob;
    }

    public void setJob(boolean isJob)
    {
        this.isJob = isJob;
    }
}
