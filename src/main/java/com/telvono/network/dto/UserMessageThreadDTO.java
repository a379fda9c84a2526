/*
 * A serializable record of one message thread: its ids, timestamps, unread count, last message
 * text, creator, recipients, the ids of users who archived it, and its folder. Its collections
 * stay null until they are set or until the first add, and their getters return immutable empty
 * collections while they are unset. Serializing a thread also serializes the creator, the
 * recipients and the folder, so those types must be serializable as well.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.dto.enums.MessageFolderType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserMessageThreadDTO
    implements Serializable
{
    private String id;

    private String lastMessageId;

    private long lastMessageTime;

    private long createdTime;

    private String lastMessageByUserId;

    private boolean reply;

    private long modifiedTime;

    private int unreadCount;

    private String lastMessagePart;

    /**
     * May be null; unlike the collections, it has no default.
     */
    private BehanceUserDTO creator;

    private List<BehanceUserDTO> recipients;

    /**
     * Null until it is set or until addArchivedByUserId first runs.
     */
    private Set<String> archivedByUserIdsSet;

    /**
     * Null until setFolder is called.
     */
    private MessageFolderType folder;

    public String getLastMessagePart()
    {
        return lastMessagePart;
    }

    public void setLastMessagePart(String lastMessagePart)
    {
        this.lastMessagePart = lastMessagePart;
    }

    public long getLastMessageTime()
    {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime)
    {
        this.lastMessageTime = lastMessageTime;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public long getCreatedTime()
    {
        return createdTime;
    }

    public void setCreatedTime(long createdTime)
    {
        this.createdTime = createdTime;
    }

    public String getLastMessageByUserId()
    {
        return lastMessageByUserId;
    }

    public void setLastMessageByUserId(String lastMessageByUserId)
    {
        this.lastMessageByUserId = lastMessageByUserId;
    }

    public String getLastMessageId()
    {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId)
    {
        this.lastMessageId = lastMessageId;
    }

    public long getModifiedTime()
    {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    public int getUnreadCount()
    {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount)
    {
        this.unreadCount = unreadCount;
    }

    public boolean isReply()
    {
        return reply;
    }

    public void setReply(boolean reply)
    {
        this.reply = reply;
    }

    public BehanceUserDTO getCreator()
    {
        return creator;
    }

    public void setCreator(BehanceUserDTO creator)
    {
        this.creator = creator;
    }

    /**
     * While the list is unset, the getter returns the shared immutable empty list, and adding to
     * it throws UnsupportedOperationException; addRecipient creates a real list instead.
     */
    public List<BehanceUserDTO> getRecipients()
    {
        if (recipients != null)
        {
            return recipients;
        }
        else
        {
            return Collections.emptyList();
        }
    }

    public void setRecipients(List<BehanceUserDTO> recipients)
    {
        // The given list is stored as it is, so addRecipient later writes into the caller's list,
        // and that fails if the list is unmodifiable.
        this.recipients = recipients;
    }

    /**
     * Null recipients are accepted and stored.
     */
    public void addRecipient(BehanceUserDTO recipient)
    {
        if (recipients == null)
        {
            recipients = new ArrayList<BehanceUserDTO>();
        }
        recipients.add(recipient);
    }

    /**
     * Returns the shared immutable empty set while the field is unset, so callers must use
     * addArchivedByUserId to add ids.
     */
    public Set<String> getArchivedByUserIdsSet()
    {
        if (archivedByUserIdsSet != null)
        {
            return archivedByUserIdsSet;
        }
        else
        {
            return Collections.emptySet();
        }
    }

    public void setArchivedByUserIdsSet(Set<String> archivedByUserIdsSet)
    {
        // Stored as given, so later addArchivedByUserId calls add into this same set.
        this.archivedByUserIdsSet = archivedByUserIdsSet;
    }

    /**
     * Null ids are ignored, unlike null recipients in addRecipient, and a duplicate id leaves the
     * set unchanged.
     */
    public void addArchivedByUserId(String userObjectId)
    {
        if (userObjectId != null)
        {
            if (archivedByUserIdsSet == null)
            {
                archivedByUserIdsSet = new HashSet<String>();
            }
            archivedByUserIdsSet.add(userObjectId);
        }
    }

    public MessageFolderType getFolder()
    {
        return folder;
    }

    public void setFolder(MessageFolderType folder)
    {
        this.folder = folder;
    }

}
