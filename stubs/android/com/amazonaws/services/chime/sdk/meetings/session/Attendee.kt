// Stand-in for the Amazon Chime SDK's Attendee (com.amazonaws.services.chime.sdk.meetings.session),
// which is not served: this user's seat in a meeting, read by Gson from the "Attendee" object.
// ExternalUserId is the app's user _id; the other sessions of the meeting are told it on join/leave.
package com.amazonaws.services.chime.sdk.meetings.session

class Attendee(val AttendeeId: String, val ExternalUserId: String)
