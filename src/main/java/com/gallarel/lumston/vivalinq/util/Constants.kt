package com.gallarel.lumston.vivalinq.util

/**
 * These two are plain vals rather than const, so they are not compile-time constants: each read
 * takes the system property "linq.api" (REST base URL) or "linq.socket" (socket.io server).
 */
val API_ENDPOINT: String get() = System.getProperty("linq.api") ?: "http://127.0.0.1:3000/"
const val AWS_ENDPOINT = "http://10.1.39.130:3000"
const val VIVA_API_ENDPOINT = "https://api.app.example"
/**
 * All media paths share the "/Linq" root.
 */
const val VIDEO_PATH = "/Linq/videos"
const val IMAGES_PATH = "/Linq/images"
const val IMAGES_TASKS_PATH = "/Linq/images/tasks"
const val IMAGES_ROOM_PATH = "/Linq/images/rooms"
const val DOCUMENTS_PATH = "/Linq/documents"
val SOCKET_ENDPOINT: String get() = System.getProperty("linq.socket") ?: "http://127.0.0.1:3001"

const val VIVA_API_FATIGA = "https://api-fatigue.app.example"

/**
 * Action names for call events. Sender and receiver must use the same string.
 */
const val CALL_RECEIVE_ACTION = "receive_call"
const val CALL_CANCEL_ACTION = "cancel_call"
