/*
 * Type reference capturing RoomsLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class Kodein130RoomsLRepositoryType : TypeReference<RoomsLRepository>()
