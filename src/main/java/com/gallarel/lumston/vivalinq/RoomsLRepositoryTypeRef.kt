package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

/** Type token used to resolve a [RoomsLRepository] from the Kodein container. */
class RoomsLRepositoryTypeRef : TypeReference<RoomsLRepository>()
