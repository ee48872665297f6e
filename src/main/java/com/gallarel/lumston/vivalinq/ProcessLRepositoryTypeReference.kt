/*
 * A type token for the local ProcessLRepository so Kodein can find its binding by full type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import org.kodein.di.TypeReference

class ProcessLRepositoryTypeReference : TypeReference<ProcessLRepository>()
