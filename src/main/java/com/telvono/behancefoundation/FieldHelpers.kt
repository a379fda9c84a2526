package com.telvono.behancefoundation

import android.os.Parcel
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.PrimitiveResources_androidKt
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
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorContentFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.firebase_auth_api.zzzf
import com.google.android.gms.internal.gtm.zzto
import com.google.android.gms.internal.icing.zzdk
import com.google.android.gms.internal.measurement.zzha
import com.google.android.gms.internal.play_billing.zzen
import com.google.android.gms.measurement.internal.zzfw
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream

import java.util.BitSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.jvm.internal.Intrinsics

/**
 * Int additions in these size helpers wrap on overflow without any check.
 */
fun computeVarintSizeSum(field: Int, count: Int, base: Int): Int = zzen.zzz(field) + count + base

fun computeVarintSizeSum4(field: Int, i1: Int, i2: Int, i3: Int): Int = zzha.zzw(field) + i1 + i2 + i3

fun computeCodedSizeSum(a: Int, b: Int, c: Int): Int = CodedOutputStream.b0(a) + b + c

fun computeCodedSizeSum4(a: Int, b: Int, c: Int, d: Int): Int = CodedOutputStream.d0(a) + b + c + d

fun computeZigZagSizeSum(field: Int, data: Int, flags: Int): Int = zzzf.zzE(field) + data + flags

fun computeFixedSizeSum(field: Int, a: Int, b: Int, c: Int): Int = zzzf.zzE(field) + a + b + c

/**
 * The read may yield null, which the set accepts; a repeated string is kept once in
 * first-insertion order. The result is tag + value whatever was read.
 */
fun readStringIntoSet(parcel: Parcel, set: LinkedHashSet<String?>, tag: Int, value: Int): Int { set.add(parcel.readString()); return tag + value }

/**
 * Example: a hash of 7, base 3 and multiplier 31 give (7 + 3) * 31 = 310; overflow wraps silently.
 */
fun hashOptionalMultiply(optional: Optional<*>, base: Int, multiplier: Int): Int = (optional.hashCode() + base) * multiplier

fun dimensionPixelSizePlus(fragment: BehanceSDKProjectEditorContentFragment, id: Int, base: Int): Int = fragment.resources.getDimensionPixelSize(id) + base

/**
 * Both arguments must be non-null or a NullPointerException is thrown, value checked first; other
 * is checked only and its value discarded.
 */
fun unboxNonNullLong(value: Long?, other: Long?): Long {
  val longValue = value!!
  other!!
  return longValue
}

fun newPagedListConfigBuilder(pageSize: Int): PagedList.Config.Builder {
  val builder = PagedList.Config.Builder()
  builder.b(pageSize)
  return builder
}

/**
 * The parcel is recycled after the read, so the caller must not touch it afterwards.
 */
fun readBinderAsWrapper(parcel: Parcel): IObjectWrapper { val output = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()); parcel.recycle(); return output }

fun rememberCachedValue(composer: Composer, typeId: Int): Any? { composer.J(); composer.P(typeId); return composer.z() }

/**
 * capacity only presizes the buffer. Example: prefix "id=" and value 5 give "id=5".
 */
fun buildStringPrefix(capacity: Int, value: Int, prefix: String): String = StringBuilder(capacity).append(prefix).append(value).toString()

/**
 * end is appended after suffix. Example: start "a", value 1, suffix "-", end 2 give "a1-2".
 */
fun buildStringWithParts(start: String, capacity: Int, value: Int, end: Int, suffix: String): String = StringBuilder(capacity).append(start).append(value).append(suffix).append(end).toString()

fun appendPropsAndChar(builder: StringBuilder, props: ImageProps, end: Char): String { builder.append(props); builder.append(end); return builder.toString() }

fun putDpKeyedValue(id: Int, composer: ComposerImpl, output: LinkedHashMap<Any, String>, message: String) { output.put(Dp.b(PrimitiveResources_androidKt.a(composer, id)), message) }

/**
 * An unknown resource id throws Resources.NotFoundException.
 */
fun setTextFromResource(source: View, text: Int, view: TextView) { view.text = source.resources.getString(text) }

// Checks both arguments against the given parameter names, then skips the current JSON value.
fun skipJsonValue(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?, adaptersName: String) {
  // A null argument throws here with the given name in the message, so the !! below never sees
  // null.
  Intrinsics.checkNotNullParameter(reader, readerName)
  Intrinsics.checkNotNullParameter(adapters, adaptersName)
  reader!!.k()
}

fun postNetworkStateError(companion: NetworkState.Companion, message: String, output: MutableLiveData<NetworkState>) { output.k(companion.failed(message)) }

fun logInfoMessage(service: zzfw, message: String) { service.zzat().zzb().zza(message) }

fun postErrorResult(message: String, action: Any?, output: MutableLiveData<ResultState<*>>) { output.k(ResultState.Error(message, action)) }

/**
 * Repeated or already-set indices leave the set unchanged; a negative index throws
 * IndexOutOfBoundsException.
 */
fun setFourBits(set: BitSet, i1: Int, i2: Int, i3: Int, i4: Int) { set.set(i1); set.set(i2); set.set(i3); set.set(i4) }

fun writeBooleanField(value: Boolean, adapter: Adapter<Boolean>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
  adapter.b(writer, customScalarAdapters, value)
  writer.name(name)
}

fun computeGtmSizeSum(a: Int, b: Int, c: Int): Int = zzto.zzD(a) + b + c

fun computeGtmSizeSum4(a: Int, b: Int, c: Int, d: Int): Int = zzto.zzD(a) + b + c + d

fun logErrorMessage(service: zzfw, message: String) { service.zzat().zze().zza(message) }

fun computeRuntimeSizeSum(field: Int, a: Int, b: Int): Int = zzha.zzu(field) + a + b

fun computeIcingSizeSum4(field: Int, i1: Int, i2: Int, i3: Int): Int = zzdk.zzu(field) + i1 + i2 + i3

fun logWarningMessage(service: zzfw, message: String) { service.zzat().zzk().zza(message) }
