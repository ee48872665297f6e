/*
 * Captures AWSApi as a Kodein type token so lookups keep its exact type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.network.aws.AWSApi
import org.kodein.di.TypeReference

class AWSApiTypeReference : TypeReference<AWSApi>()
