package com.telvono.behancefoundation.networking.serviceInterfaces

/**
 * The search service that the search result sources are handed (GraphQlApi implements it).
 */
interface SearchInterface
