package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import org.kodein.di.TypeReference

/**
 * Subclassing keeps the BroadcastLRepository type argument available at runtime despite erasure.
 */
class BroadcastLRepositoryRef : TypeReference<BroadcastLRepository>()
