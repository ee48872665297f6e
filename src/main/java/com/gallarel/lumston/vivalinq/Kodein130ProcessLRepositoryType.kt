/*
 * Type reference capturing ProcessLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import org.kodein.di.TypeReference

class Kodein130ProcessLRepositoryType : TypeReference<ProcessLRepository>()
