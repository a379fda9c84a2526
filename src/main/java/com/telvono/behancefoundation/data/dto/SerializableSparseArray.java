/*
 * Makes a SparseArray usable with Java serialization. writeObject stores the entries as one array
 * of two-element key/value Object arrays, and readObject rebuilds the map from that array.
 */
package com.telvono.behancefoundation.data.dto;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable
{
    private static final long serialVersionUID = 824056059663678000L;

    public SerializableSparseArray()
    {
        super();
    }

    public SerializableSparseArray(int capacity)
    {
        super(capacity);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        Object[] array = (Object[])ois.readObject();

        // Reading from the last index down hands append the keys in descending order, so each
        // append after the first falls through to SparseArray's put path. The result is still
        // sorted by key.
        for (int i = array.length - 1; i >= 0; i--)
        {
            Object[] pair = (Object[])array[i];
            append((Integer)pair[0], (E)pair[1]);
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        Object[] array = new Object[size()];

        for (int i = array.length - 1; i >= 0; i--)
        {
            Object pair[] = new Object[2];
            // keyAt returns an int, which is boxed to an Integer here; readObject relies on this
            // when it casts pair[0] back.
            pair[0] = keyAt(i);
            pair[1] = valueAt(i);

            array[i] = pair;
        }

        oos.writeObject(array);
    }
}
