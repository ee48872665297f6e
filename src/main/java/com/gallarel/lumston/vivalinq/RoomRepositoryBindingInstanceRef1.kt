/*
 * Captures Api as a runtime-readable type argument for RoomRepository's TT lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import org.kodein.di.TypeReference

class RoomRepositoryBindingInstanceRef1 : TypeReference<Api>()
