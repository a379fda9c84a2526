/*
 * Reports device and application facts to callers as JSON objects with one key each. Most values
 * come from the device info service of ServiceProvider, and the rest from Build or the "os.arch"
 * system property. When a source yields null, the getter puts a fixed default in its place.
 * getIMSEnvironment checks the shared application context holder before it asks the auth service,
 * and it answers "production" when that check fails or throws.
 */
package com.adobe.dgp

import android.os.Build
import androidx.annotation.Keep
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder
import com.adobe.marketing.mobile.services.ServiceProvider
import org.json.JSONObject

class Settings {

  companion object {

    /**
     * Any exception here counts as not initialized, so callers never see it.
     */
    private fun isCsdkInitialized(): Boolean {
      return try {
          // Check if AdobeCommonApplicationContextHolder has been initialized
          AdobeCommonApplicationContextHolder.getSharedInstance()?.applicationContext != null
      } catch (e: Exception) {
          false
      }
    }

    @Keep
    fun getApplicationVersion() : JSONObject {
      val version = ServiceProvider.getInstance().deviceInfoService.applicationVersion
      return if (version != null) {
          JSONObject().put("applicationVersion", version)
      } else {
          JSONObject().put("applicationVersion", "1.0")
      }
    }

    @Keep
    fun getDeviceManufacturer() : JSONObject {
      val manufacturer = ServiceProvider.getInstance().deviceInfoService.deviceManufacturer
      return if (manufacturer != null) {
          JSONObject().put("deviceManufacturer", manufacturer)
      } else {
          JSONObject().put("deviceManufacturer", "Unknown")
      }
    }

    @Keep
    fun getDeviceModel() : JSONObject {
      val model = ServiceProvider.getInstance().deviceInfoService.deviceName
      return if (model != null) {
          JSONObject().put("deviceModel", model)
      } else {
         JSONObject().put("deviceModel", "Unknown")
      }
    }

    @Keep
    fun getDeviceModelNumber() : JSONObject {
      return JSONObject().put("deviceModelNumber", Build.MODEL ?: "Unknown")
    }

    @Keep
    fun getIMSEnvironment() : JSONObject {
      // "production" comes from three paths: CSDK not initialized, ProductionUS, or any exception.
      // StageUS maps to "staging", and every other environment maps to "development".
      return try {
          // Check if CSDK is initialized first
          if (!isCsdkInitialized()) {
              return JSONObject().put("imsEnvironment", "production")
          }
          
          val environment = AdobeAuthIdentityManagementService.getSharedInstance().environment
          return when (environment) {
              AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS -> JSONObject().put("imsEnvironment", "production")
              AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS -> JSONObject().put("imsEnvironment", "staging")
              else -> JSONObject().put("imsEnvironment", "development")
          }
      } catch (e: Exception) {
          JSONObject().put("imsEnvironment", "production")
      }
    }

    @Keep
    fun getOperatingSystemArchitecture() : JSONObject {
      // Reports the raw property value, with a lowercase "unknown" default, unlike the "Unknown"
      // used elsewhere.
      return JSONObject().put("operatingSystemArchitecture", System.getProperty("os.arch") ?: "unknown")
    }

    @Keep
    fun getOperatingSystemName() : JSONObject {
      val osName = ServiceProvider.getInstance().deviceInfoService.operatingSystemName
      return JSONObject().put("operatingSystemName", osName ?: "Android")
    }

    @Keep
    fun getOperatingSystemVersion() : JSONObject {
      val osVersion = ServiceProvider.getInstance().deviceInfoService.operatingSystemVersion
      return if (osVersion != null) {
          JSONObject().put("operatingSystemVersion", osVersion)
      } else {
          JSONObject().put("operatingSystemVersion", "Unknown")
      }
    }

    @Keep
    fun getProductCode() : JSONObject {
      // The package name serves as the product code, with an empty string rather than "Unknown"
      // when it is null.
      val productionCode = ServiceProvider.getInstance().deviceInfoService.applicationPackageName
      return if (productionCode != null) {
          JSONObject().put("productCode", productionCode)
      } else {
          JSONObject().put("productCode", "")
      }
    }

    @Keep
    fun getProductCountry() : JSONObject {
      // Country and language come from the same locale, and a locale without a region gives an
      // empty country. For example, locale "fr" yields productCountry "" and productLanguage "fr".
      val country = ServiceProvider.getInstance().deviceInfoService.activeLocale
      return if (country != null) {
          JSONObject().put("productCountry", country.country)
      } else {
          JSONObject().put("productCountry","US")
      }
    }

    @Keep
    fun getProductLanguage() : JSONObject {
      val language = ServiceProvider.getInstance().deviceInfoService.activeLocale
      return if (language != null) {
          JSONObject().put("productLanguage", language.language)
      } else {
          JSONObject().put("productLanguage","en")
      }
    }

    @Keep
    fun getProductName() : JSONObject {
      val productName = ServiceProvider.getInstance().deviceInfoService.applicationName
      return if (productName != null) {
          JSONObject().put("productName", productName)
      } else {
          JSONObject().put("productName","Unknown")
      }
    }

    @Keep
    fun getSystemBitness() : JSONObject {
      // Any architecture string containing "64" counts as 64-bit, e.g. "aarch64" gives "64" and
      // "armv7l" gives "32". A missing property also gives "32".
      val osArch = System.getProperty("os.arch")
      val bitness = if (osArch != null) {
          if (osArch.contains("64")) "64" else "32"
      } else {
          "32"
      }
      return JSONObject().put("systemBitness", bitness)
    }
  }
}
