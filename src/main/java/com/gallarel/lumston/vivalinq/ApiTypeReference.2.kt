package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import org.kodein.di.TypeReference

/**
 * Subclassing keeps Api readable at runtime despite generic type erasure.
 */
class ApiTypeReference : TypeReference<Api>()
