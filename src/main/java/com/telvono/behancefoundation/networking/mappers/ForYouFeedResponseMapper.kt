package com.telvono.behancefoundation.networking.mappers
