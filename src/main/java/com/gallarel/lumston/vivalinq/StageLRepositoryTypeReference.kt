/*
 * A type token for the local StageLRepository, used when looking it up in Kodein.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository
import org.kodein.di.TypeReference

class StageLRepositoryTypeReference : TypeReference<StageLRepository>()
