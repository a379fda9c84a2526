package com.adobe.creativesdk.foundation.internal.analytics

/**
 * 供外部App监听的登录回调接口
 * */
interface LoginAnalyticsEventListener {

    /**
     * 登录页面以及整个登录流程， 自定义的一些埋点数据
     * @see CSDKAnalyticsData
     * */
    fun onCsdkAnalytics()

    /**
     * 运行流程中IMS相关的数据
     * @see ImsAnalyticsData
     * */
    fun onImsAnalytics()

    /**
     * 运行流程中的错误信息
     * @see AnalyticsErrorData
     * */
    fun onAnalyticsError()
}
