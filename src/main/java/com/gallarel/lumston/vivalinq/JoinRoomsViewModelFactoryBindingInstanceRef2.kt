/*
 * Captures RoomRepository as a runtime-readable type argument, so TT can build the lookup key for
 * the second dependency.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.TypeReference

class JoinRoomsViewModelFactoryBindingInstanceRef2 : TypeReference<RoomRepository>()
