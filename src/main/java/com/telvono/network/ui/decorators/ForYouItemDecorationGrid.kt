package com.telvono.network.ui.decorators

/** The weekly For You grid spaces its cards as every card grid does. */
typealias ForYouItemDecorationGrid = SpaceItemDecorationGrid
