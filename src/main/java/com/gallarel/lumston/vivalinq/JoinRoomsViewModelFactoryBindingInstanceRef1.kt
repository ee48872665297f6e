/*
 * Captures RoomsLRepository as a runtime-readable type argument, so TT can build the lookup key
 * for the first dependency.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class JoinRoomsViewModelFactoryBindingInstanceRef1 : TypeReference<RoomsLRepository>()
