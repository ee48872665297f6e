/*
 * Type token for the local RoomsLRepository, the first argument resolved by
 * NewProcessViewModelProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class NewProcessViewModelRoomsLRepositoryRef : TypeReference<RoomsLRepository>()
