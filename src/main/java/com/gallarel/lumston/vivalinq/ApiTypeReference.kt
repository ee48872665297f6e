/*
 * A named Kodein type token for Api that TT lookups can reuse.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.Api
import org.kodein.di.TypeReference

class ApiTypeReference : TypeReference<Api>()
