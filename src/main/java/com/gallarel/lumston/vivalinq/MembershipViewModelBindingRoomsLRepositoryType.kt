/*
 * Captures RoomsLRepository as a generic type so that TT can turn it into a Kodein lookup token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository
import org.kodein.di.TypeReference

class MembershipViewModelBindingRoomsLRepositoryType : TypeReference<RoomsLRepository>()
