/*
 * Type token for the local RoomsLRepository, keeping its full generic type available to Kodein
 * lookups at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class RoomsLRepositoryRef : TypeReference<RoomsLRepository>()
