package com.telvono.network.inbox.ui.adapters
