/*
 * Captures the full BroadcastLRepository type as a Kodein TypeReference for binding or lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.BroadcastLRepository
import org.kodein.di.TypeReference

class BroadcastLRepositoryTypeReference: TypeReference<BroadcastLRepository>()
