/*
 * Groups stateless helpers that Java callers reach as statics through @JvmStatic; each method
 * works only on its arguments. The StringBuilder helpers append a value, plus a separator where
 * one is given, to a scratch builder and then copy that builder's whole text into a target. The
 * Parcel writers put a leading int tag or a size first, and the size writers hand back an iterator
 * so the caller writes the elements after the count. Other helpers assemble Apollo compiled fields
 * and types, and one wraps its arguments in an analytics event and passes it to the engine.
 */
package app.graphql

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.network.analytics.BehanceAnalyticsEngine
import com.telvono.network.analytics.BehanceAnalyticsEvent
import java.nio.ByteBuffer
import retrofit2.Call

object ParcelAndStringHelpers {
    @JvmStatic
    fun appendBufferTo(builder: StringBuilder, buffer: ByteBuffer, separator: String, target: StringBuilder) {
        builder.append(buffer)
        builder.append(separator)
        // The whole text of builder is copied, not just what was appended here. For example,
        // builder "a" with separator "," leaves target ending in "a" plus the buffer's toString
        // summary plus ",". That summary describes position, limit and capacity, not the bytes.
        target.append(builder.toString())
    }

    @JvmStatic
    fun appendListWithSeparatorTo(builder: StringBuilder, list: List<*>, separator: String, target: StringBuilder) {
        builder.append(list)
        builder.append(separator)
        // For builder "a", list [1, 2] and separator ";", builder becomes "a[1, 2];" and target
        // gets all of it.
        target.append(builder.toString())
    }

    @JvmStatic
    fun appendListTo(builder: StringBuilder, list: List<*>, target: StringBuilder) {
        builder.append(list)
        target.append(builder.toString())
    }

    @JvmStatic
    fun appendMapWithSeparatorTo(builder: StringBuilder, map: Map<*, *>, separator: String, target: StringBuilder) {
        builder.append(map)
        builder.append(separator)
        target.append(builder.toString())
    }

    @JvmStatic
    fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, index: Int, step: Int): Int {
        // Reads exactly one object from the parcel's current position. The return value lets a
        // caller's loop advance a counter, for example index 0 with step 1 gives 1.
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    @JvmStatic
    fun getLayoutInflater(parent: ViewGroup, parameterName: String): LayoutInflater {
        // The inflater comes from the parent's context, so inflated views take that context's
        // theme.
        return LayoutInflater.from(parent.context)
    }

    @JvmStatic
    fun buildFieldWithArgumentAndSelections(
        argumentBuilder: CompiledArgument.Builder,
        fieldBuilder: CompiledField.Builder,
        selections: List<CompiledSelection>,
    ): CompiledField {
        // These setters change the caller's builder, so reusing it later carries this argument and
        // these selections along.
        fieldBuilder.arguments(listOf(argumentBuilder.build()))
        fieldBuilder.selections(selections)
        return fieldBuilder.build()
    }

    @JvmStatic
    fun makeScalarField(name: String, type: CustomScalarType): CompiledField {
        return CompiledField.Builder(name, type).build()
    }

    @JvmStatic
    fun makeObjectField(name: String, type: ObjectType, selections: List<CompiledSelection>): CompiledField {
        return CompiledField.Builder(name, type).apply {
            selections(selections)
        }.build()
    }

    @JvmStatic
    fun buildFieldWithArgumentArray(
        arguments: Array<CompiledArgument>,
        fieldBuilder: CompiledField.Builder,
        selections: List<CompiledSelection>,
    ): CompiledField {
        // The spread copies the array into a list, in the array's order.
        fieldBuilder.arguments(listOf(*arguments))
        fieldBuilder.selections(selections)
        return fieldBuilder.build()
    }

    @JvmStatic
    fun makeNonNullObjectType(type: ObjectType): CompiledNotNullType {
        // Result is [Type!]!: a non-null list whose items are also non-null.
        return type.notNull().list().notNull()
    }

    @JvmStatic
    fun buildObjectType(name: String): ObjectType {
        return ObjectType.Builder(name).build()
    }

    @JvmStatic
    fun putEntryPair(map: HashMap<Int?, String>, key: Int?, value: String, index: Int, label: String): Int? {
        // Two separate entries are written. If index equals key, label replaces value: key 3,
        // value "a", index 3, label "b" leaves only 3 → "b".
        map[key] = value
        map[index] = label
        return index
    }

    /**
     * Result order is prefix, then the throwable's string form, then suffix; for example "x", "y"
     * and throwable give "x" + throwable + "y".
     */
    @JvmStatic
    fun concatWithThrowable(prefix: String, suffix: String, throwable: Throwable): String {
        return StringBuilder(prefix).append(throwable).append(suffix).toString()
    }

    /**
     * Returns the builder so callers can keep appending; value=5, prefix="n=", suffix=";" gives "n=5;".
     */
    @JvmStatic
    fun buildStringWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun newBuilderForCall(
        call: Call<*>,
        callParamName: String,
        e: Throwable,
        throwableParamName: String,
        text: String,
    ): StringBuilder {
        // Returns a new builder that starts with text alone.
        return StringBuilder(text)
    }

    @JvmStatic
    fun writeIntAndSizedIterator(parcel: Parcel, i: Int, list: List<*>): Iterator<*> {
        // Layout is the tag i, then the count, then whatever the caller writes while draining the
        // iterator. A reader must consume them in that order.
        parcel.writeInt(i)
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun writeSizeAndListIterator(list: List<*>, parcel: Parcel): Iterator<*> {
        // The count is written before any element, so the caller must write exactly list.size
        // items from the iterator to keep the parcel readable.
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun writeSizeAndSetIterator(set: Set<*>, parcel: Parcel): Iterator<*> {
        // Iteration order is the set's own order, so the reader rebuilds items in whatever order
        // they were written.
        parcel.writeInt(set.size)
        return set.iterator()
    }

    @JvmStatic
    fun buildFieldListWithArgument(
        argumentBuilder: CompiledArgument.Builder,
        fieldBuilder: CompiledField.Builder,
        selections: List<CompiledSelection>,
    ): List<CompiledField> {
        fieldBuilder.arguments(listOf(argumentBuilder.build()))
        fieldBuilder.selections(selections)
        // Wraps the single built field in a one-element list for use as a selection list.
        return listOf(fieldBuilder.build())
    }

    @JvmStatic
    fun buildFieldListWithSelections(fieldBuilder: CompiledField.Builder, selections: List<CompiledSelection>): List<CompiledField> {
        fieldBuilder.selections(selections)
        // No arguments are set here, so the field keeps whatever the caller's builder already
        // holds.
        return listOf(fieldBuilder.build())
    }

    @JvmStatic
    fun makeScalarFieldList(name: String, type: CustomScalarType): List<CompiledField> {
        // Makes a one-element list holding a scalar field with no arguments or selections.
        return listOf(CompiledField.Builder(name, type).build())
    }

    @JvmStatic
    fun buildFieldListWithArgumentArray(
        arguments: Array<CompiledArgument>,
        fieldBuilder: CompiledField.Builder,
        selections: List<CompiledSelection>,
    ): List<CompiledField> {
        fieldBuilder.arguments(listOf(*arguments))
        fieldBuilder.selections(selections)
        return listOf(fieldBuilder.build())
    }

    /**
     * The pair's key is key, and name goes into the variable.
     */
    @JvmStatic
    fun makeVariablePair(name: String, key: String): Pair<String, CompiledVariable> {
        return key to CompiledVariable(name)
    }

    /**
     * A null value throws NullPointerException after i is already in the parcel; true is stored as 1
     * and false as 0.
     */
    @JvmStatic
    fun writeBooleanValue(parcel: Parcel, i: Int, value: Boolean?) {
        parcel.writeInt(i)
        parcel.writeInt(if (value!!) 1 else 0)
    }

    /**
     * A null value throws only after i has been written, leaving i without a value after it.
     */
    @JvmStatic
    fun writeFloatValue(parcel: Parcel, i: Int, value: Float?) {
        parcel.writeInt(i)
        parcel.writeFloat(value!!)
    }

    @JvmStatic
    fun writeIntegerValue(parcel: Parcel, i: Int, integer: Int?) {
        // Same layout as the float writer: tag, then a 4-byte int. A null value throws after the
        // tag is written.
        parcel.writeInt(i)
        parcel.writeInt(integer!!)
    }

    @JvmStatic
    fun writeLongValue(parcel: Parcel, i: Int, value: Long?) {
        parcel.writeInt(i)
        // The value takes 8 bytes, so a reader must call readLong after reading the tag.
        parcel.writeLong(value!!)
    }

    @JvmStatic
    fun trackAnalyticsEvent(
        analyticChannel: String,
        analyticsEvent: String,
        params: HashMap<String, out Any?>,
        analyticsEngine: BehanceAnalyticsEngine,
        shouldLog: Boolean,
    ) {
        // The cast is unchecked and never copies, so the engine receives the same map object that
        // the caller passed in.
        @Suppress("UNCHECKED_CAST")
        analyticsEngine.track(
            BehanceAnalyticsEvent(analyticChannel, analyticsEvent, params as HashMap<String, Any>),
            shouldLog,
        )
    }

    @JvmStatic
    fun appendStringTo(builder: StringBuilder, text: String, target: StringBuilder) {
        builder.append(text)
        // As with the other appenders, target gets the builder's full text, including anything the
        // builder held before.
        target.append(builder.toString())
    }
}
