/*
 * Holds intent action and extra key constants; JvmName makes Java callers see them in a class
 * named ChatServiceKt.
 */
@file:JvmName("ChatServiceKt")

package com.gallarel.lumston.vivalinq.services

const val ACTION_FOO = "com.gallarel.lumston.linq.services.action.FOO"
const val ACTION_BAZ = "com.gallarel.lumston.linq.services.action.BAZ"

const val EXTRA_PARAM1 = "com.gallarel.lumston.linq.services.extra.PARAM1"
const val EXTRA_PARAM2 = "com.gallarel.lumston.linq.services.extra.PARAM2"
