// Stand-in for the Amazon Chime SDK's Attendee (com.amazonaws.services.chime.sdk.meetings.session),
// which is not served: this user's seat in a meeting, read by Gson from the "Attendee" object. The
// app's code here only passes it on; members are added as their callers come in.
package com.amazonaws.services.chime.sdk.meetings.session

class Attendee
