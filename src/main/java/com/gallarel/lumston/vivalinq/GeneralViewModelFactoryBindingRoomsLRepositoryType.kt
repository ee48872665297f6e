/*
 * Type reference that fixes RoomsLRepository as the generic argument for TT-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class GeneralViewModelFactoryBindingRoomsLRepositoryType : TypeReference<RoomsLRepository>()
