package com.telvono.network.moodboard.viewer

import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors
import kotlinx.coroutines.CoroutineScope

/** The use cases and the scope (the view model's) that the viewer's data sources run in. */
class MoodboardItemsRepository(val interactors: ViewerInteractors, val scope: CoroutineScope)
