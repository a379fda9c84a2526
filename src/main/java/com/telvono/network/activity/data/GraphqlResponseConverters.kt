package com.telvono.network.activity.data
