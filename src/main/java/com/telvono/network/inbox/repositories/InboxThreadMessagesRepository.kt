package com.telvono.network.inbox.repositories
