// Stand-in for the Amazon Chime SDK's meeting session (com.amazonaws.services.chime.sdk.meetings.
// session), which is not served: the members CallViewModel calls. A session joins the in-process
// host of its MeetingId on audioVideo.start(), so sessions of one meeting see each other come and go.
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger

class CreateMeetingResponse(val meeting: Meeting)

class CreateAttendeeResponse(val attendee: Attendee)

class MeetingSessionConfiguration(
    val createMeetingResponse: CreateMeetingResponse,
    val createAttendeeResponse: CreateAttendeeResponse
)

/** Handed to observers when the audio session stops. */
class MeetingSessionStatus

interface MeetingSession {
    val audioVideo: AudioVideoFacade
}

class DefaultMeetingSession(
    configuration: MeetingSessionConfiguration,
    logger: ConsoleLogger,
    context: Context
) : MeetingSession {
    override val audioVideo = AudioVideoFacade(configuration, logger, context)
}
