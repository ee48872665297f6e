/*
 * Captures RoomsLRepository's type as a Kodein TypeReference for container lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository

import org.kodein.di.TypeReference

class RoomsRoomsLRepositoryRef : TypeReference<RoomsLRepository>()
