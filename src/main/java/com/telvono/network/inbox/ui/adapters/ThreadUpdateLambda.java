/*
 * Packs three unrelated zero-argument callbacks into one Function0, and the kind field, fixed by
 * the constructor used, picks which one runs. Kind 0 marks an inbox thread read and redraws its
 * adapter row. Kind 1 closes a dropdown and applies a selection. Kind 2 builds one object
 * descriptor per enum entry. Each constructor stores its arguments in the shared operand, target
 * and index slots, and invoke casts them back according to kind, so what a slot holds depends on
 * which constructor ran.
 */
package com.telvono.network.inbox.ui.adapters;

import androidx.compose.runtime.MutableState;

import com.telvono.network.inbox.data.InboxThread;
import com.stripe.android.uicore.elements.DropdownFieldController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class ThreadUpdateLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the thread, 1 for the dropdown, and 2 for the
     * descriptors, which the default branch handles; only the constructors set it.
     */
    public final int kind;
    public final Object operand;
    public final Object target;
    /**
     * Holds the row position for kind 0, the display-item position for kind 1 and the element
     * count for kind 2.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InboxThread inboxThread = (InboxThread) this.operand;
                InboxThreadsRecyclerAdapter inboxThreadsRecyclerAdapter = (InboxThreadsRecyclerAdapter) this.target;
                // Only threads with unread messages are touched, so an already-read thread gets no
                // mark call and no row rebind.
                if (inboxThread.getUnreadCount() > 0) {
                    inboxThread.markAsRead();
                    // Rebinding just this row redraws it in its read state without refreshing the
                    // whole list.
                    inboxThreadsRecyclerAdapter.notifyItemChanged(this.index);
                }
                return Unit.INSTANCE;
            case 1:
                DropdownFieldController dropdownFieldController = (DropdownFieldController) this.operand;
                MutableState<Boolean> mutableState = (MutableState) this.target;
                // The open flag is cleared before the index check, so the dropdown closes even
                // when the selection is skipped.
                mutableState.setValue(Boolean.FALSE);
                // An index at or past the number of display items leaves the selection unchanged.
                if (dropdownFieldController.getDisplayItems().size() > this.index) {
                    dropdownFieldController.onValueChange(this.index);
                }
                return Unit.INSTANCE;
            // Reached for kind 2 and for any other value; this branch returns the descriptor array
            // rather than Unit.
            default:
                String serialName = (String) this.operand;
                EnumDescriptor enumDescriptor = (EnumDescriptor) this.target;
                // Here index is a count: it builds that many descriptors, and zero gives an empty array; the
                // descriptor must hold at least that many element names. For serial name "Color" with entries "RED" and "BLUE" the names are
                // "Color.RED" and "Color.BLUE".
                SerialDescriptor[] serialDescriptors = new SerialDescriptor[this.index];
                // one object descriptor per enum entry, named "<serialName>.<entryName>"
                for (int entry = 0; entry < this.index; entry++) {
                    serialDescriptors[entry] = SerialDescriptorsKt.buildSerialDescriptor(
                            serialName + "." + enumDescriptor.getElementName(entry),
                            StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return serialDescriptors;
        }
    }

    public ThreadUpdateLambda(InboxThread inboxThread, InboxThreadsRecyclerAdapter inboxThreadsRecyclerAdapter, int index) {
        this.kind = 0;
        this.operand = inboxThread;
        this.target = inboxThreadsRecyclerAdapter;
        this.index = index;
    }

    public ThreadUpdateLambda(DropdownFieldController dropdownFieldController, int index, MutableState mutableState) {
        this.kind = 1;
        this.operand = dropdownFieldController;
        this.index = index;
        this.target = mutableState;
    }

    /**
     * The count comes first and is stored in index, so callers pass the element count before the
     * name and descriptor.
     */
    public ThreadUpdateLambda(int count, String serialName, EnumDescriptor enumDescriptor) {
        this.kind = 2;
        this.operand = serialName;
        this.target = enumDescriptor;
        this.index = count;
    }
}
