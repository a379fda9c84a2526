package com.telvono.network.ui.components;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries a list through a Bundle as one Serializable; the list is copied into an ArrayList, which
 * serializes when its items do.
 */
public class SerializableListWrapper implements Serializable {

    private final ArrayList list;

    public SerializableListWrapper(List list) {
        this.list = list == null ? new ArrayList() : new ArrayList(list);
    }

    public List getList() {
        return list;
    }
}
