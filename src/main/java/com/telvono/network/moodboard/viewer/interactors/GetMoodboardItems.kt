/*
 * Holds a MoodboardRepository privately and declares no other members.
 */
package com.telvono.network.moodboard.viewer.interactors

import com.telvono.beprojects.moodboard.MoodboardRepository

class GetMoodboardItems (private val moodboardRepository: MoodboardRepository){
}
