package com.telvono.network.settings.compose
