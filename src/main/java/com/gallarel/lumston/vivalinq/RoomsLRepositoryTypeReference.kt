/*
 * A type token for resolving the local RoomsLRepository binding from Kodein.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class RoomsLRepositoryTypeReference : TypeReference<RoomsLRepository>()
