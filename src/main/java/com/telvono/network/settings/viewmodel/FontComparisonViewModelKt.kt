package com.telvono.network.settings.viewmodel
