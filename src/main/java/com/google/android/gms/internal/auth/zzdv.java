/*
 * Keeps a growable list of primitive booleans in the array zzb, of which only the first zzc slots
 * hold elements. Every mutating method calls the inherited zza() first, and the mutability flag is
 * passed to the superclass constructor. Boxed arguments are unboxed on entry, so a null or
 * non-Boolean value fails before any state changes. Plain appends grow the array through a_2.b.
 * Bulk adds from another zzdv copy its array directly, and zzd makes a mutable copy with a chosen
 * capacity.
 */
package com.google.android.gms.internal.auth;

import androidx.datastore.preferences.protobuf.a_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class zzdv extends zzdr implements RandomAccess, zzez, zzge {
    /**
     * Shared empty instance, created with the mutable flag set to false.
     */
    private static final zzdv zza = new zzdv(new boolean[0], 0, false);
    private boolean[] zzb;
    private int zzc;

    zzdv() {
        // Starts with room for ten elements and no elements in use.
        this(new boolean[10], 0, true);
    }

    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = (Boolean) obj;
        zza();
        if (i >= 0) {
            int size = this.zzc;
            if (i <= size) {
                boolean[] array = this.zzb;
                if (size < array.length) {
                    // Room remains, so the tail [i, size) slides one slot right in place. For
                    // example, [T,F,T] with add(1, F) becomes [T,F,F,T].
                    System.arraycopy(array, i, array, i + 1, size - i);
                } else {
                    boolean[] grown = new boolean[a_2.b(size, 3, 2, 1)];
                    // When the array is full, the head and the tail are copied into the larger
                    // array in two steps, which leaves slot i free without a second shift.
                    System.arraycopy(array, 0, grown, 0, i);
                    System.arraycopy(this.zzb, i, grown, i + 1, this.zzc - i);
                    this.zzb = grown;
                }
                this.zzb[i] = booleanValue;
                this.zzc++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(zzf(i));
    }

    private zzdv(boolean[] array, int size, boolean mutable) {
        super(mutable);
        this.zzb = array;
        this.zzc = size;
    }

    @Override
    public final boolean add(Object obj) {
        zze((Boolean) obj);
        return true;
    }

    // Builds the message for an out-of-range index.
    private final String zzf(int i) {
        return androidx.camera.core.impl.utils.a_2.m(i, this.zzc, "Index:", ", Size:");
    }

    // Throws if the index is outside the current elements.
    private final void zzg(int i) {
        if (i < 0 || i >= this.zzc) {
            throw new IndexOutOfBoundsException(zzf(i));
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        zza();
        byte[] emptyBytes = zzfa.zzd;
        // Calling a method on the argument makes a null collection throw a NullPointerException
        // here.
        collection.getClass();
        if (!(collection instanceof zzdv)) {
            return super.addAll(collection);
        }
        zzdv other = (zzdv) collection;
        int otherSize = other.zzc;
        // An empty source changes nothing, so modCount is left unchanged and false is returned.
        if (otherSize == 0) {
            return false;
        }
        int size = this.zzc;
        // Checks the sum before adding it, so that int overflow cannot produce a negative size.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        boolean[] array = this.zzb;
        if (newSize > array.length) {
            // Grows to exactly the combined size, not by the usual growth step.
            this.zzb = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.zzb, 0, this.zzb, this.zzc, other.zzc);
        this.zzc = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzdv)) {
            // Lists of other types are left to the superclass comparison.
            return super.equals(obj);
        }
        zzdv other = (zzdv) obj;
        if (this.zzc != other.zzc) {
            return false;
        }
        boolean[] otherArray = other.zzb;
        for (int i = 0; i < this.zzc; i++) {
            if (this.zzb[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        zzg(i);
        return this.zzb[i];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.zzc; i++) {
            hash = (hash * 31) + zzfa.zza(this.zzb[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null or non-Boolean value can never match, so the search returns -1 without scanning.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = (Boolean) obj;
        int size = this.zzc;
        for (int i = 0; i < size; i++) {
            if (this.zzb[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        zza();
        zzg(i);
        boolean[] array = this.zzb;
        boolean removed = array[i];
        int size = this.zzc;
        // Removing the last element needs no shift. For example, removing index 0 from [T,F,T]
        // copies two elements left and gives [F,T] with size 2.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.zzc--;
        this.modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zza();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] array = this.zzb;
        // Slides the tail from toIndex down to fromIndex. For example, size 5 with
        // removeRange(1,3) copies two elements from index 3 to index 1 and leaves a size of 3.
        System.arraycopy(array, toIndex, array, fromIndex, this.zzc - toIndex);
        this.zzc -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = (Boolean) obj;
        zza();
        zzg(i);
        boolean[] array = this.zzb;
        boolean previous = array[i];
        // Replacing a value is not a structural change, so modCount stays the same.
        array[i] = booleanValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.zzc;
    }

    @Override
    public final zzez zzd(int capacity) {
        // The copy must hold every current element; the new list is mutable whatever this list's
        // flag is.
        if (capacity < this.zzc) {
            throw new IllegalArgumentException();
        }
        return new zzdv(Arrays.copyOf(this.zzb, capacity), this.zzc, true);
    }

    public final void zze(boolean z) {
        zza();
        int size = this.zzc;
        boolean[] array = this.zzb;
        // Grows only when every slot is in use, then writes at index zzc and increments it.
        if (size == array.length) {
            boolean[] grown = new boolean[a_2.b(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, size);
            this.zzb = grown;
        }
        this.zzb[this.zzc++] = z;
    }
}
