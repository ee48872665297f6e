/*
 * Type reference capturing RoomRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.RoomRepository
import org.kodein.di.TypeReference

class Kodein130RoomRepositoryType : TypeReference<RoomRepository>()
