package com.telvono.behancefoundation.data.hireme

import android.os.Parcelable
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import kotlinx.parcelize.Parcelize
import java.util.Currency

/** A currency a user can quote in: its ISO code, its symbol and its GraphQL type. */
@Parcelize
data class CurrencyOption(
    val currency: String,
    val symbol: String,
    val currencyType: AvailabilityCurrencyType
) : Parcelable {
    companion object {
        private const val DEFAULT_CODE = "USD"

        private fun of(code: String, type: AvailabilityCurrencyType) =
            CurrencyOption(code, runCatching { Currency.getInstance(code).symbol }.getOrDefault(code), type)

        /** One option for each currency the API knows, the default when it names none. */
        @JvmStatic
        fun allOptions(): List<CurrencyOption> =
            AvailabilityCurrencyType.values().filter { it != AvailabilityCurrencyType.UNKNOWN__ }
                .map { of(it.rawValue, it) }
                .ifEmpty { listOf(defaultOption()) }

        @JvmStatic
        fun defaultOption(): CurrencyOption =
            of(DEFAULT_CODE, AvailabilityCurrencyType.safeValueOf(DEFAULT_CODE))

        @JvmStatic
        val defaultCurrency: CurrencyOption
            get() = defaultOption()
    }
}
