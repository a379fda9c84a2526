package com.telvono.network.hire.repository

import com.telvono.behancefoundation.networking.GraphQlApi

/** The hire tab's searches: creatives and freelance services. */
class HireCreativesRepository(val service: GraphQlApi)
