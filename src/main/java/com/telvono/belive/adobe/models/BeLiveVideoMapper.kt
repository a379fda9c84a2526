package com.telvono.belive.adobe.models

/** Marks a mapper from a live network response [I] to the view model [O] the live screens show. */
interface BeLiveVideoMapper<I, O>
