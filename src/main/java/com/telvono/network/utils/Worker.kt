package com.telvono.network.utils
