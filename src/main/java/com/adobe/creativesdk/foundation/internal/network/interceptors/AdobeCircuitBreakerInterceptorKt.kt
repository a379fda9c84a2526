package com.adobe.creativesdk.foundation.internal.network.interceptors
