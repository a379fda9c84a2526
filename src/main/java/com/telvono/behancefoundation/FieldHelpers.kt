/*
 * Stateless helpers for adapters and screens. They add a protobuf tag size to byte counts, read
 * from parcels and binders, look up resources in Compose and views, build strings, post failure
 * states to LiveData, and log with the caller's simple class name as tag. No helper keeps state
 * between calls, so call order matters only inside a function, as in readBinderAsWrapper, which
 * recycles the parcel it has read.
 */
package com.telvono.behancefoundation

import android.os.Parcel
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.fragment.ImageProps
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream

import java.util.BitSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.jvm.internal.Intrinsics

/** Small helpers the generated adapters and the screens share. */
object FieldHelpers {
  /**
   * Adds the encoded size of tag number field to byte counts the caller already worked out; for
   * example, field 1 has a 1-byte tag, so count 2 and base 5 return 8, while field 16 needs a
   * 2-byte tag. Every other *SizeSum helper here does the same with two or three addends.
   */
  @JvmStatic
  fun computeVarintSizeSum(field: Int, count: Int, base: Int): Int = CodedOutputStream.computeTagSize(field) + count + base

  @JvmStatic
  fun computeVarintSizeSum4(field: Int, first: Int, second: Int, third: Int): Int = CodedOutputStream.computeTagSize(field) + first + second + third

  @JvmStatic
  fun computeCodedSizeSum(field: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(field) + first + second

  @JvmStatic
  fun computeCodedSizeSum4(field: Int, first: Int, second: Int, third: Int): Int = CodedOutputStream.computeTagSize(field) + first + second + third

  @JvmStatic
  fun computeZigZagSizeSum(field: Int, data: Int, flags: Int): Int = CodedOutputStream.computeTagSize(field) + data + flags

  @JvmStatic
  fun computeFixedSizeSum(field: Int, first: Int, second: Int, third: Int): Int = CodedOutputStream.computeTagSize(field) + first + second + third

  /**
   * Reads the next string from the parcel (it may be null) and advances the parcel's position; a
   * duplicate leaves the set as it was. The result is tag + value whatever was read.
   */
  @JvmStatic
  fun readStringIntoSet(parcel: Parcel, set: LinkedHashSet<String?>, tag: Int, value: Int): Int { set.add(parcel.readString()); return tag + value }

  /**
   * Hash 3, base 0 and multiplier 31 give 93; a large product wraps around as Int arithmetic does.
   */
  @JvmStatic
  fun hashOptionalMultiply(optional: Optional<*>, base: Int, multiplier: Int): Int = (optional.hashCode() + base) * multiplier

  /**
   * Fragment.resources needs the fragment to be attached to a context, otherwise it throws.
   */
  @JvmStatic
  fun dimensionPixelSizePlus(fragment: Fragment, id: Int, base: Int): Int = fragment.resources.getDimensionPixelSize(id) + base

  /**
   * Throws NullPointerException when either argument is null, even though the second is then
   * discarded.
   */
  @JvmStatic
  fun unboxNonNullLong(value: Long?, other: Long?): Long {
    val longValue = value!!
    other!!
    return longValue
  }

  /**
   * Only the page size is set; build() fills in the library defaults for every other option.
   */
  @JvmStatic
  fun newPagedListConfigBuilder(pageSize: Int): PagedList.Config.Builder {
    val builder = PagedList.Config.Builder()
    builder.setPageSize(pageSize)
    return builder
  }

  /**
   * The parcel is recycled after the binder is read, so the caller must not touch it again.
   */
  @JvmStatic
  fun readBinderAsWrapper(parcel: Parcel): IObjectWrapper { val output = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()); parcel.recycle(); return output }

  /**
   * Opens a replace group keyed by typeId and returns the slot's remembered value, which is
   * Composer.Empty when nothing is stored; the caller must end the group.
   */
  @JvmStatic
  fun rememberCachedValue(composer: Composer, typeId: Int): Any? { composer.startReplaceGroup(typeId); return composer.rememberedValue() }

  /**
   * Capacity only presizes the builder; prefix "id=" and value 42 give "id=42".
   */
  @JvmStatic
  fun buildStringPrefix(capacity: Int, value: Int, prefix: String): String = StringBuilder(capacity).append(prefix).append(value).toString()

  /**
   * Parts go in the order start, value, suffix, end, so ("w", 8, 3, 4, "x") gives "w3x4".
   */
  @JvmStatic
  fun buildStringWithParts(start: String, capacity: Int, value: Int, end: Int, suffix: String): String = StringBuilder(capacity).append(start).append(value).append(suffix).append(end).toString()

  /**
   * Mutates the caller's builder and returns its whole contents, not just the appended part.
   */
  @JvmStatic
  fun appendPropsAndChar(builder: StringBuilder, props: ImageProps, end: Char): String { builder.append(props); builder.append(end); return builder.toString() }

  @OptIn(InternalComposeApi::class)
  @JvmStatic
  fun putDpKeyedValue(id: Int, composer: Composer, output: LinkedHashMap<Any, String>, message: String) {
    // Turns the pixel dimension back into dp, so 48 px at density 2.0 becomes 24.dp; an equal Dp
    // key already in the map has its message replaced.
    val resources = composer.consume(LocalContext).resources
    output.put(Dp(resources.getDimension(id) / resources.displayMetrics.density), message)
  }

  /**
   * The string comes from the source view's resources, not from the target view's.
   */
  @JvmStatic
  fun setTextFromResource(source: View, text: Int, view: TextView) { view.text = source.resources.getString(text) }

  // Checks both arguments against the given parameter names, then skips the current JSON value.
  @JvmStatic
  fun skipJsonValue(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String) {
    // A null reader fails here with the parameter name in the message, so the later !! cannot
    // throw.
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
    reader!!.skipValue()
  }

  /**
   * postValue may be called from any thread; if several posts come before the main thread runs,
   * observers see only the last.
   */
  @JvmStatic
  fun postNetworkStateError(companion: NetworkState.Companion, message: String?, output: MutableLiveData<NetworkState>) { output.postValue(companion.failed(message)) }

  @JvmStatic
  fun logInfoMessage(service: Any, message: String) { Log.i(service.javaClass.simpleName, message) }

  /**
   * An action that is neither null nor a String throws ClassCastException.
   */
  @JvmStatic
  fun postErrorResult(message: String, action: Any?, output: MutableLiveData<ResultState<*>>) { output.postValue(ResultState.Error<Any>(message, action as String?)) }

  /**
   * Repeated indices set the same bit once; a negative index throws IndexOutOfBoundsException.
   */
  @JvmStatic
  fun setFourBits(set: BitSet, first: Int, second: Int, third: Int, fourth: Int) { set.set(first); set.set(second); set.set(third); set.set(fourth) }

  /**
   * The value is written before the name is emitted, so the name applies to whatever the caller
   * writes next.
   */
  @JvmStatic
  fun writeBooleanField(value: Boolean, adapter: Adapter<Boolean>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
    adapter.toJson(writer, customScalarAdapters, value)
    writer.name(name)
  }

  @JvmStatic
  fun computeGtmSizeSum(field: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(field) + first + second

  @JvmStatic
  fun computeGtmSizeSum4(field: Int, first: Int, second: Int, third: Int): Int = CodedOutputStream.computeTagSize(field) + first + second + third

  @JvmStatic
  fun logErrorMessage(service: Any, message: String) { Log.e(service.javaClass.simpleName, message) }

  @JvmStatic
  fun computeRuntimeSizeSum(field: Int, first: Int, second: Int): Int = CodedOutputStream.computeTagSize(field) + first + second

  @JvmStatic
  fun computeIcingSizeSum4(field: Int, first: Int, second: Int, third: Int): Int = CodedOutputStream.computeTagSize(field) + first + second + third

  @JvmStatic
  fun logWarningMessage(service: Any, message: String) { Log.w(service.javaClass.simpleName, message) }

  /** Checks both values; returns the first, which callers use as the width of a width and height pair. */
  @JvmStatic
  fun <T : Any> requireFirst(first: T?, second: Any?): T {
    // Second is checked first, so if both are null the IllegalStateException comes from second.
    checkNotNull(second)
    return checkNotNull(first)
  }

  /** The null checks of an adapter's fromJson parameters, with the parameter names in the message. */
  @JvmStatic
  fun checkReadParameters(reader: Any?, readerName: String, adapters: Any?, adaptersName: String) {
    // Unlike skipJsonValue, reads nothing from the reader.
    Intrinsics.checkNotNullParameter(reader, readerName)
    Intrinsics.checkNotNullParameter(adapters, adaptersName)
  }
}
