// Stand-in for the Amazon Chime SDK's Meeting (com.amazonaws.services.chime.sdk.meetings.session),
// which is not served: the meeting a create/join call answers with, read by Gson from the "Meeting"
// object. Sessions built from the same MeetingId hear each other (see MeetingSession.kt).
package com.amazonaws.services.chime.sdk.meetings.session

class Meeting(val MeetingId: String)
