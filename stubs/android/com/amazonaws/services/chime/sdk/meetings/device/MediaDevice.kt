// Stand-in for the Amazon Chime SDK's MediaDevice and MediaDeviceType (com.amazonaws.services.chime.
// sdk.meetings.device), which are not served: the phone's audio outputs a session can choose.
package com.amazonaws.services.chime.sdk.meetings.device

enum class MediaDeviceType { AUDIO_HANDSET, AUDIO_BUILTIN_SPEAKER }

data class MediaDevice(val label: String, val type: MediaDeviceType)
