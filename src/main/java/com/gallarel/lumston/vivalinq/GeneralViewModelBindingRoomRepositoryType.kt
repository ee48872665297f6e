/*
 * Captures RoomRepository as a generic type so that TT can turn it into a Kodein lookup token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.TypeReference

class GeneralViewModelBindingRoomRepositoryType : TypeReference<RoomRepository>()
