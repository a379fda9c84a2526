package app.graphql

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.telvono.network.analytics.BehanceAnalyticsEngine
import com.telvono.network.analytics.BehanceAnalyticsEvent
import java.nio.ByteBuffer
import retrofit2.Call

/**
 * builder is not cleared here, so reusing it makes target receive the earlier text again on every
 * call.
 */
fun appendBufferTo(builder: StringBuilder, buffer: ByteBuffer, separator: String, target: StringBuilder) {
    builder.append(buffer)
    builder.append(separator)
    target.append(builder.toString())
}

fun appendListWithSeparatorTo(builder: StringBuilder, list: List<*>, separator: String, target: StringBuilder) {
    builder.append(list)
    builder.append(separator)
    target.append(builder.toString())
}

fun appendListTo(builder: StringBuilder, list: List<*>, target: StringBuilder) {
    builder.append(list)
    target.append(builder.toString())
}

fun appendMapWithSeparatorTo(builder: StringBuilder, map: Map<*, *>, separator: String, target: StringBuilder) {
    builder.append(map)
    builder.append(separator)
    target.append(builder.toString())
}

/**
 * The list grows by one item per call, and the caller moves its position forward by step.
 */
fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, index: Int, step: Int): Int {
    list.add(creator.createFromParcel(parcel))
    return index + step
}

fun getLayoutInflater(parent: ViewGroup, parameterName: String): LayoutInflater {
    return LayoutInflater.from(parent.context)
}

fun buildFieldWithArgumentAndSelections(
    argumentBuilder: CompiledArgument.Builder,
    fieldBuilder: CompiledField.Builder,
    selections: List<*>,
): CompiledField {
    fieldBuilder.a(listOf(argumentBuilder.a()))
    fieldBuilder.c(selections)
    return fieldBuilder.b()
}

fun makeScalarField(name: String, type: CustomScalarType): CompiledField {
    return CompiledField.Builder(name, type).b()
}

fun makeObjectField(name: String, type: ObjectType, selections: List<*>): CompiledField {
    return CompiledField.Builder(name, type).apply {
        c(selections)
    }.b()
}

fun buildFieldWithArgumentArray(
    arguments: Array<CompiledArgument>,
    fieldBuilder: CompiledField.Builder,
    selections: List<*>,
): CompiledField {
    fieldBuilder.a(listOf(*arguments))
    fieldBuilder.c(selections)
    return fieldBuilder.b()
}

fun makeNonNullObjectType(type: ObjectType): CompiledNotNullType {
    return CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(type)))
}

fun buildObjectType(name: String): ObjectType {
    return ObjectType.Builder(name).a()
}

/**
 * Two entries are written in order, so if index equals key, label replaces value; for example key
 * 3 and index 3 leaves only 3 -> label.
 */
fun putEntryPair(map: HashMap<Int?, String>, key: Int?, value: String, index: Int, label: String): Int? {
    map[key] = value
    val newKey = index
    map[newKey] = label
    return newKey
}

/**
 * Result order is s, then the throwable's string form, then s1; for example "x", "y" and e give
 * "x" + e + "y".
 */
fun concatWithThrowable(s: String, s1: String, e: Throwable): String {
    return StringBuilder(s).append(e).append(s1).toString()
}

/**
 * Returns the builder so callers can keep appending; i=5, s="n=", s1=";" gives "n=5;".
 */
fun buildStringWithInt(i: Int, s: String, s1: String): StringBuilder {
    return StringBuilder(s).append(i).append(s1)
}

fun newBuilderForCall(
    call: Call<*>,
    callParamName: String,
    e: Throwable,
    throwableParamName: String,
    text: String,
): StringBuilder {
    return StringBuilder(text)
}

/**
 * Writes i, then the list size, then hands back the iterator so the caller writes the elements
 * last; readers must consume them in that same order, and an empty list writes a size of 0.
 */
fun writeIntAndSizedIterator(parcel: Parcel, i: Int, list: List<*>): Iterator<*> {
    parcel.writeInt(i)
    parcel.writeInt(list.size)
    return list.iterator()
}

fun writeSizeAndListIterator(list: List<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

fun writeSizeAndSetIterator(set: Set<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(set.size)
    return set.iterator()
}

fun buildFieldListWithArgument(
    argumentBuilder: CompiledArgument.Builder,
    fieldBuilder: CompiledField.Builder,
    selections: List<*>,
): List<CompiledField> {
    fieldBuilder.a(listOf(argumentBuilder.a()))
    fieldBuilder.c(selections)
    return listOf(fieldBuilder.b())
}

fun buildFieldListWithSelections(fieldBuilder: CompiledField.Builder, selections: List<*>): List<CompiledField> {
    fieldBuilder.c(selections)
    return listOf(fieldBuilder.b())
}

fun makeScalarFieldList(name: String, type: CustomScalarType): List<CompiledField> {
    return listOf(CompiledField.Builder(name, type).b())
}

fun buildFieldListWithArgumentArray(
    arguments: Array<CompiledArgument>,
    fieldBuilder: CompiledField.Builder,
    selections: List<*>,
): List<CompiledField> {
    fieldBuilder.a(listOf(*arguments))
    fieldBuilder.c(selections)
    return listOf(fieldBuilder.b())
}

/**
 * The pair's key is s1, and name goes into the variable.
 */
fun makeVariablePair(name: String, s1: String): Pair<String, CompiledVariable> {
    return s1 to CompiledVariable(name)
}

/**
 * A null b throws NullPointerException after i is already in the parcel; true is stored as 1 and
 * false as 0.
 */
fun writeBooleanValue(parcel: Parcel, i: Int, b: Boolean?) {
    parcel.writeInt(i)
    parcel.writeInt(if (b!!) 1 else 0)
}

/**
 * A null f throws only after i has been written, leaving i without a value after it.
 */
fun writeFloatValue(parcel: Parcel, i: Int, f: Float?) {
    parcel.writeInt(i)
    parcel.writeFloat(f!!)
}

fun writeIntegerValue(parcel: Parcel, i: Int, integer: Int?) {
    parcel.writeInt(i)
    parcel.writeInt(integer!!)
}

fun writeLongValue(parcel: Parcel, i: Int, l: Long?) {
    parcel.writeInt(i)
    parcel.writeLong(l!!)
}

fun trackAnalyticsEvent(
    featureName: String,
    eventMessage: String,
    labelToExtra: HashMap<String, Any?>,
    engine: BehanceAnalyticsEngine,
    live: Boolean,
) {
    engine.track(
        BehanceAnalyticsEvent(featureName, eventMessage, labelToExtra),
        live,
    )
}

fun appendStringTo(builder: StringBuilder, s: String, target: StringBuilder) {
    builder.append(s)
    target.append(builder.toString())
}
