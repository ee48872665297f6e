// Stand-in for the Amazon Chime SDK's Meeting (com.amazonaws.services.chime.sdk.meetings.session),
// which is not served: the meeting a create/join call answers with, read by Gson from the "Meeting"
// object. The app's code here only passes it on; members are added as their callers come in.
package com.amazonaws.services.chime.sdk.meetings.session

class Meeting
