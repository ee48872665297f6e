package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

/**
 * The subclass keeps RoomsLRepository readable at runtime, which generic erasure would otherwise
 * drop.
 */
class RoomsLRepositoryTypeRef : TypeReference<RoomsLRepository>()
