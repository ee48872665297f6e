/*
 * Gson reads keys named exactly Meeting and Attendee, because by default it maps fields by their
 * names.
 */
package com.gallarel.lumston.vivalinq.data.network.aws

import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.Meeting

data class MeetingResponse(
    val Meeting: Meeting,
    val Attendee: Attendee
)
