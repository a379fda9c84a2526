/*
 * Maps each analytics event type and property to the string that is sent for it. Type gives event
 * type strings such as "app_open", and each other enum gives property keys whose prefix names its
 * group: "event.", "source.", "content.", "ui.", "consumer." or "custom.".
 * AdobeAnalyticsEvent.addEventParam takes a Core constant and stores the value under that
 * constant's getValue() string, so the key sent is the string here, not the constant's name.
 */
package com.adobe.creativesdk.foundation.adobeinternal.analytics;

/**
 * Names of the analytics events and of their properties, as sent in an event's properties.
 */
public class AdobeAnalyticsEventParams {

    /**
     * Event types. ADOBE_EVENT_TYPE_APP_STORE and AdobeEventTypeAppStore both carry "app_store",
     * so the sent string alone does not tell which constant was used. Enum valueOf matches
     * constant names, not these strings.
     */
    public enum Type {
        ADOBE_EVENT_TYPE_ACCESS_PLATFORM("access_platform"),
        ADOBE_EVENT_TYPE_APP_STORE("app_store"),
        ADOBE_EVENT_TYPE_BILLING_ERROR("billing_error"),
        ADOBE_EVENT_TYPE_CIRCUIT_BREAKER_ERROR("circuit_breaker_error"),
        ADOBE_EVENT_TYPE_NETWORK_LAYER_ERROR("network_layer_error"),
        ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR("token_leak_error"),
        ADOBE_EVENT_TYPE_TOKEN_LEAK_INFO("token_leak_info"),
        AdobeEventTypeAppComplete("app_complete"),
        AdobeEventTypeAppFilter("app_filter"),
        AdobeEventTypeAppLogin("app_login"),
        AdobeEventTypeAppOpen("app_open"),
        AdobeEventTypeAppOrientationFilter("app_orientation_filter"),
        AdobeEventTypeAppProfile("app_profile"),
        AdobeEventTypeAppSearch("app_search"),
        AdobeEventTypeAppSend("app_send"),
        AdobeEventTypeAppSort("app_sort"),
        AdobeEventTypeAppStartSecondaryApp("app_start_secondary_app"),
        AdobeEventTypeAppStore("app_store"),
        AdobeEventTypeAppView("app_view"),
        AdobeEventTypeCommonId("common_id");

        /**
         * The sent string. It is public and final, so reading it directly gives the same result as
         * getValue().
         */
        public final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Core properties of an event, all under "event.". For example,
     * addEventParam(AdobeEventPropertyCategory, v) sends v under the key "event.category".
     */
    public enum Core {
        ADOBE_EVENT_PROPERTY_DESCRIPTION("event.description"),
        AdobeEventPropertyCategory("event.category"),
        AdobeEventPropertyCloud("event.cloud"),
        AdobeEventPropertyContext("event.context"),
        AdobeEventPropertyContextSequence("event.context_sequence"),
        AdobeEventPropertyCount("event.count"),
        AdobeEventPropertyError("event.error"),
        AdobeEventPropertyErrorDescription("event.error_description"),
        AdobeEventPropertyErrorType("event.error_type"),
        AdobeEventPropertyOffline("event.offline"),
        AdobeEventPropertySubCategory("event.sub_category"),
        AdobeEventPropertySubType("event.sub_type"),
        AdobeEventPropertyType("event.type"),
        AdobeEventPropertyValue("event.value");

        public final String value;

        Core(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keys that describe the component and service API that raise the event, under "source.".
     */
    public enum Environment {
        AdobeEventPropertyComponentName("source.component_name"),
        AdobeEventPropertyComponentVersion("source.component_version"),
        AdobeEventPropertyServiceAPIName("source.service_api_name");

        public final String value;

        Environment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keys that describe the content an event is about; for example, AdobeEventPropertyContentSize
     * is sent as "content.size".
     */
    public enum Content {
        AdobeEventPropertyContentExtension("content.extension"),
        AdobeEventPropertyContentId("content.id"),
        AdobeEventPropertyContentName("content.name"),
        AdobeEventPropertyContentSize("content.size"),
        AdobeEventPropertyContentType("content.type");

        public final String value;

        Content(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keys for the user interface state at the time of the event, such as the active filter or
     * search keyword, under "ui.".
     */
    public enum UI {
        AdobeEventPropertyUiFilter("ui.filter"),
        AdobeEventPropertyUiSearchKeyword("ui.search_keyword"),
        AdobeEventPropertyUiViewType("ui.view_type");

        public final String value;

        UI(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keys that name the consuming app and its app store id, under "consumer.".
     */
    public enum Consumer {
        AdobeEventPropertyConsumerAppStoreId("consumer.app_store_id"),
        AdobeEventPropertyConsumerName("consumer.name");

        public final String value;

        Consumer(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The two predefined "custom." keys, for an operating system error code and a product id.
     */
    public enum Custom {
        AdobeEventPropertyCustomOsErrorCode("custom.os_error_code"),
        AdobeEventPropertyCustomProductId("custom.product_id");

        public final String value;

        Custom(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
