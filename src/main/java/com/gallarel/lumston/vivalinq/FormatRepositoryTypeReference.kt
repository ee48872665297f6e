/*
 * A type token for resolving the remote FormatRepository binding from the Kodein container.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import org.kodein.di.TypeReference

class FormatRepositoryTypeReference : TypeReference<FormatRepository>()
