/*
 * Type reference that fixes RoomRepository as the generic argument for TT-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.TypeReference

class GeneralViewModelFactoryBindingRoomRepositoryType : TypeReference<RoomRepository>()
